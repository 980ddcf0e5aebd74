// Stand-in name for PictureSelector's ImageEngine (served, v3.11.1).
package com.luck.picture.lib.I1I;

import com.luck.picture.lib.engine.ImageEngine;

public interface iIu4e28LLL1 extends ImageEngine {
}
