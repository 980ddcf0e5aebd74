// Stand-in for androidx.databinding:databinding-adapters (not served): its mapper, which holds no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/** The adapters library has no binding layouts, so every lookup misses. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
