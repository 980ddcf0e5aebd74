// Stand-in for the Viterbi base library (not served): the presenter interface.
package com.viterbi.common.base;

public interface ILil_2 {
}
