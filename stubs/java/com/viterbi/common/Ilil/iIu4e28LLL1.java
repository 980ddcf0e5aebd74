// Stand-in for the Viterbi base library (not served): a failed request.
package com.viterbi.common.Ilil;

public class iIu4e28LLL1 extends Exception {
    public iIu4e28LLL1(Throwable cause) {
        super(cause);
    }
}
