// Stand-in for the IM SDK's message sequence comparison (com.im): only the member the app calls.
package com.im.outlet;

public final class SeqCompareUtil {

    private SeqCompareUtil() {
    }

    /**
     * Compares two message sequences, each a pair of a main seq and an extended seq: the main
     * seqs first, the extended ones when those are equal. Negative, 0 or positive as the first
     * pair is before, equal to or after the second.
     */
    public static int compare(long seq1, long seqEx1, long seq2, long seqEx2) {
        int c = Long.compare(seq1, seq2);
        return c != 0 ? c : Long.compare(seqEx1, seqEx2);
    }
}
