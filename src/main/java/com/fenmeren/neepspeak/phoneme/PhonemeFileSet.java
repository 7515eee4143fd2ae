/*
 * Holds a set of named phoneme sound entries whose WAV files sit under a folder chosen per
 * instance. Each set is built with a path prefix, and its inner Entry objects resolve their file
 * as prefix, a slash, the name and ".wav". The audio is loaded on the first get and cached per
 * entry. Since Entry is an inner class, every entry belongs to one set and reads that set's
 * prefix. Different instances can therefore serve the same phoneme names from different folders.
 */
package com.fenmeren.neepspeak.phoneme;

import com.fenmeren.neepspeak.audio.SoundData;
import com.fenmeren.neepspeak.audio.SoundDataProvider;

public class PhonemeFileSet
{
    /**
     * Folder joined to each entry name with a '/', so it should not end with a slash. For example,
     * "phonemes/normal" with "a_1" gives "phonemes/normal/a_1.wav".
     */
    private final String prefix;

    public PhonemeFileSet(String prefix)
    {
        this.prefix = prefix;
    }

    public class Entry implements SoundDataProvider
    {
        public final String EXTENSION = ".wav";

        public final String name;
        private SoundData contents;

        public Entry(String name)
        {
            this.name = name;
        }

        @Override
        public SoundData get()
        {
            if (this.contents == null)
            {
                this.contents = new SoundData(PhonemeFileSet.this.prefix + "/" + this.name + EXTENSION);
            }

            return this.contents;
        }

        @Override
        public String name()
        {
            return this.name;
        }
    }

    /**
     * Created during construction of each PhonemeFileSet, so each instance has its own entries and
     * its own cache of loaded audio.
     */
    public final Entry DEBUG_SINE_1 = new Entry("debug_sine_1");
    public final Entry DEBUG_SINE_2 = new Entry("debug_sine_2");
    public final Entry _a = new Entry("a_1");
    public final Entry _A = new Entry("^a_1");
    public final Entry _O = new Entry("^o_1");
    public final Entry _o = new Entry("o_1");
    public final Entry _u = new Entry("_u_1");
    public final Entry _3 = new Entry("_3_1");
    public final Entry _I = new Entry("^i_1");
    public final Entry _E = new Entry("E_1");
    public final Entry _V = new Entry("V_1");
    public final Entry _U = new Entry("U_1");
    public final Entry _at_1 = new Entry("@_1");
    public final Entry _at_2 = new Entry("@_2");
    public final Entry _i = new Entry("i_1");
    public final Entry _m_1 = new Entry("_m_1");
    public final Entry _r$_1 = new Entry("_r$_1");
    public final Entry _n_1 = new Entry("_n_1");
    public final Entry _f_1 = new Entry("_f_1");
    public final Entry _v_2 = new Entry("_v_2");
    public final Entry _s_1 = new Entry("_s_1");
    public final Entry _S_1 = new Entry("_^s_1");
    public final Entry _z_1 = new Entry("_z_1");
    public final Entry _Z_1 = new Entry("_^z_1");
    public final Entry _w_1 = new Entry("_w_1");
    public final Entry _T_1 = new Entry("_T_1");
    public final Entry _x_1 = new Entry("_x_1");
    public final Entry _D_1 = new Entry("_D_1");
    public final Entry _h_1 = new Entry("_h_1");
    public final Entry _N_1 = new Entry("_^n_1");
    public final Entry _l_1 = new Entry("_l_1");
    public final Entry _b_2 = new Entry("_b_2");
    public final Entry _t_2 = new Entry("_t_2");
    public final Entry _p_2 = new Entry("_p_2");
    public final Entry _g_2 = new Entry("_g_2");
    public final Entry _dZ_2 = new Entry("_dZ_2");
    public final Entry _d_2 = new Entry("_d_2");
    public final Entry _k_2 = new Entry("_k_2");
    public final Entry _tS_2 = new Entry("_tS_2");
    public final Entry _j_2 = new Entry("_j_2");
}
