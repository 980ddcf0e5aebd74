// Stand-in for the Viterbi base library (not served): confirm-dialog callback holder.
package com.viterbi.common.widget.dialog;

public interface IL1Iii_2 {
    interface I1I {
        /** OK pressed. */
        void IL1Iii();

        void cancel();
    }
}
