// Stand-in for the Viterbi ad SDK (not served): the ad placements the screens name.
package com.viterbi.basecore;

public enum IL1Iii_2 {
    IL1Iii, ILil
}
