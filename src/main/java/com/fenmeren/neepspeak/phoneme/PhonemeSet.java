/*
 * Builds a fixed table from each SAM phoneme name to the samples that play it, and answers lookups
 * by name. Each entry is a PlayablePhoneme holding one or two of the file set's samples in playing
 * order; the diphthongs other than UW and the syllabic consonants hold two. Several names share
 * samples, and one provider object can sit in many entries, so whatever a provider keeps after
 * get() is shared across them. The table is filled only in the constructor and not changed
 * afterwards.
 */
package com.fenmeren.neepspeak.phoneme;

import com.fenmeren.neepspeak.mouth.phoneme.PlayablePhoneme;

import java.util.HashMap;
import java.util.Map;

/**
 * The SAM phonemes, by their upper-case names, and the samples of one file set that play them.
 * Q (the glottal stop) and the stress digits have no sample.
 */
public class PhonemeSet
{
    /**
     * Keys are exact upper-case names, and HashMap lookup is case-sensitive, so "iy" finds nothing
     * here.
     */
    private final Map<String, PlayablePhoneme> phonemes = new HashMap<>();

    /**
     * The constructor only stores providers and calls no get(), so a file set whose samples cannot
     * be read still builds a set; the failure comes later, when a sample is fetched.
     */
    public PhonemeSet(PhonemeFileSet files)
    {
        // Vowels
        this.phonemes.put("IY", new PlayablePhoneme(files._i));
        this.phonemes.put("IH", new PlayablePhoneme(files._I));
        this.phonemes.put("EH", new PlayablePhoneme(files._E));
        this.phonemes.put("AE", new PlayablePhoneme(files._a));
        this.phonemes.put("AA", new PlayablePhoneme(files._A));
        this.phonemes.put("AH", new PlayablePhoneme(files._V));
        this.phonemes.put("AO", new PlayablePhoneme(files._O));
        this.phonemes.put("UH", new PlayablePhoneme(files._U));
        this.phonemes.put("AX", new PlayablePhoneme(files._at_1));
        this.phonemes.put("IX", new PlayablePhoneme(files._at_2));
        this.phonemes.put("ER", new PlayablePhoneme(files._3));
        this.phonemes.put("UX", new PlayablePhoneme(files._u));
        this.phonemes.put("OH", new PlayablePhoneme(files._o));

        // Diphthongs
        this.phonemes.put("EY", new PlayablePhoneme(files._E, files._I));
        this.phonemes.put("AY", new PlayablePhoneme(files._a, files._I));
        this.phonemes.put("OY", new PlayablePhoneme(files._O, files._I));
        this.phonemes.put("AW", new PlayablePhoneme(files._a, files._U));
        this.phonemes.put("OW", new PlayablePhoneme(files._o, files._U));
        // UW holds one sample, the same one UX uses, unlike the other diphthongs above.
        this.phonemes.put("UW", new PlayablePhoneme(files._u));

        // Syllabic consonants
        this.phonemes.put("UL", new PlayablePhoneme(files._at_1, files._l_1));
        this.phonemes.put("UM", new PlayablePhoneme(files._at_1, files._m_1));
        this.phonemes.put("UN", new PlayablePhoneme(files._at_1, files._n_1));

        // Consonants
        this.phonemes.put("R", new PlayablePhoneme(files._r$_1));
        this.phonemes.put("L", new PlayablePhoneme(files._l_1));
        this.phonemes.put("W", new PlayablePhoneme(files._w_1));
        // WH plays the same sample as W.
        this.phonemes.put("WH", new PlayablePhoneme(files._w_1));
        this.phonemes.put("Y", new PlayablePhoneme(files._j_2));
        this.phonemes.put("M", new PlayablePhoneme(files._m_1));
        this.phonemes.put("N", new PlayablePhoneme(files._n_1));
        this.phonemes.put("NX", new PlayablePhoneme(files._N_1));
        // DX shares its sample with D, so the two sound alike.
        this.phonemes.put("DX", new PlayablePhoneme(files._d_2));
        this.phonemes.put("S", new PlayablePhoneme(files._s_1));
        this.phonemes.put("SH", new PlayablePhoneme(files._S_1));
        this.phonemes.put("F", new PlayablePhoneme(files._f_1));
        this.phonemes.put("TH", new PlayablePhoneme(files._T_1));
        // The slash is part of the key for /H and /X.
        this.phonemes.put("/H", new PlayablePhoneme(files._h_1));
        this.phonemes.put("/X", new PlayablePhoneme(files._x_1));
        this.phonemes.put("Z", new PlayablePhoneme(files._z_1));
        this.phonemes.put("ZH", new PlayablePhoneme(files._Z_1));
        this.phonemes.put("V", new PlayablePhoneme(files._v_2));
        this.phonemes.put("DH", new PlayablePhoneme(files._D_1));
        this.phonemes.put("CH", new PlayablePhoneme(files._tS_2));
        this.phonemes.put("J", new PlayablePhoneme(files._dZ_2));
        this.phonemes.put("B", new PlayablePhoneme(files._b_2));
        this.phonemes.put("D", new PlayablePhoneme(files._d_2));
        this.phonemes.put("G", new PlayablePhoneme(files._g_2));
        this.phonemes.put("P", new PlayablePhoneme(files._p_2));
        this.phonemes.put("T", new PlayablePhoneme(files._t_2));
        this.phonemes.put("K", new PlayablePhoneme(files._k_2));
    }

    /**
     * Returns null for a name that this set does not hold.
     */
    public PlayablePhoneme toSound(String phoneme)
    {
        // A miss is any name not put above, including a lower-case spelling.
        return this.phonemes.get(phoneme);
    }
}
