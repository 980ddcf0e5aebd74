// Stand-in for ImageWatcher's helper (not served): lays a viewer over the activity's content and
// opens it on a list of pictures.
package byc.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;

public class IL1Iii_2 {
    private final ImageWatcher watcher;

    private IL1Iii_2(Activity activity, ImageWatcher.Llu4e281 loader) {
        watcher = new ImageWatcher(activity);
        watcher.loader = loader;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(watcher,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static IL1Iii_2 l丨Li1LL(Activity activity, ImageWatcher.Llu4e281 loader) {
        return new IL1Iii_2(activity, loader);
    }

    /** Picture shown when loading fails. */
    public IL1Iii_2 I1I(int errorResId) {
        watcher.errorResId = errorResId;
        return this;
    }

    public IL1Iii_2 I丨L(ImageWatcher.Lil listener) {
        watcher.listener = listener;
        return this;
    }

    /** Opens the viewer on the picture at position; the others are a swipe away. */
    public void Ilil(List<Uri> uris, int position) {
        watcher.show(uris, position);
    }
}
