// Stand-in for the com.viterbi.common base library's generated data-binding mapper (not served): it has no binding layouts.
package com.viterbi.common;

import androidx.databinding.DataBinderMapper;

/** The base library's screens here use no binding layouts, so every lookup misses. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
