/*
 * Declares a fixed table of sound entries, each naming a WAV resource under phonemes/normal, and
 * loads their audio only when asked. Each Entry builds its resource path once in its constructor,
 * creates its SoundData on the first get and returns that same cached object afterwards. The
 * static initializer fills VALUES, and preload walks that list so those entries are loaded ahead
 * of use. Entries left out of VALUES still load, just lazily on their first get.
 */
package com.fenmeren.neepspeak.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundFiles
{
    /**
     * The two debug entries, like _u, _3 and _v_2, are not added to VALUES, so preload never
     * touches them and they load on first get.
     */
    public static final Entry DEBUG_SINE_1 = new Entry("debug_sine_1");
    public static final Entry DEBUG_SINE_2 = new Entry("debug_sine_2");
    public static final Entry _a = new Entry("a_1");
    public static final Entry _A = new Entry("^a_1");
    public static final Entry _O = new Entry("^o_1");
    public static final Entry _o = new Entry("o_1");
    public static final Entry _u = new Entry("_u_1");
    public static final Entry _3 = new Entry("_3_1");
    public static final Entry _I = new Entry("^i_1");
    public static final Entry _E = new Entry("E_1");
    public static final Entry _V = new Entry("V_1");
    public static final Entry _U = new Entry("U_1");
    public static final Entry _at_1 = new Entry("@_1");
    public static final Entry _at_2 = new Entry("@_2");
    public static final Entry _i = new Entry("i_1");
    public static final Entry _m_1 = new Entry("_m_1");
    public static final Entry _r$_1 = new Entry("_r$_1");
    public static final Entry _n_1 = new Entry("_n_1");
    public static final Entry _f_1 = new Entry("_f_1");
    public static final Entry _v_2 = new Entry("_v_2");
    public static final Entry _s_1 = new Entry("_s_1");
    public static final Entry _S_1 = new Entry("_^s_1");
    public static final Entry _z_1 = new Entry("_z_1");
    public static final Entry _Z_1 = new Entry("_^z_1");
    public static final Entry _w_1 = new Entry("_w_1");
    public static final Entry _T_1 = new Entry("_T_1");
    public static final Entry _x_1 = new Entry("_x_1");
    public static final Entry _D_1 = new Entry("_D_1");
    public static final Entry _h_1 = new Entry("_h_1");
    public static final Entry _N_1 = new Entry("_^n_1");
    public static final Entry _l_1 = new Entry("_l_1");
    public static final Entry _b_2 = new Entry("_b_2");
    public static final Entry _t_2 = new Entry("_t_2");
    public static final Entry _p_2 = new Entry("_p_2");
    public static final Entry _g_2 = new Entry("_g_2");
    public static final Entry _dZ_2 = new Entry("_dZ_2");
    public static final Entry _d_2 = new Entry("_d_2");
    public static final Entry _k_2 = new Entry("_k_2");
    public static final Entry _tS_2 = new Entry("_tS_2");
    public static final Entry _j_2 = new Entry("_j_2");


    /**
     * Filled once by the static block below, after all the entry fields above it are initialised.
     * List order is the order in which preload loads the entries.
     */
    public static final List<Entry> VALUES = new ArrayList<>();

    static
    {
        VALUES.add(_a);
        VALUES.add(_A);
        VALUES.add(_O);
        VALUES.add(_o);
        VALUES.add(_I);
        VALUES.add(_E);
        VALUES.add(_V);
        VALUES.add(_U);
        VALUES.add(_at_1);
        VALUES.add(_at_2);
        VALUES.add(_i);
        VALUES.add(_m_1);
        VALUES.add(_r$_1);
        VALUES.add(_n_1);
        VALUES.add(_f_1);
        VALUES.add(_s_1);
        VALUES.add(_S_1);
        VALUES.add(_z_1);
        VALUES.add(_Z_1);
        VALUES.add(_w_1);
        VALUES.add(_T_1);
        VALUES.add(_x_1);
        VALUES.add(_D_1);
        VALUES.add(_h_1);
        VALUES.add(_N_1);
        VALUES.add(_b_2);
        VALUES.add(_t_2);
        VALUES.add(_p_2);
        VALUES.add(_g_2);
        VALUES.add(_dZ_2);
        VALUES.add(_d_2);
        VALUES.add(_k_2);
        VALUES.add(_tS_2);
        VALUES.add(_j_2);
    }

    public static class Entry implements SoundDataProvider
    {
        public static final String EXTENSION = ".wav";

        public final String name;
        public final String resourcePath;
        private SoundData contents;

        public Entry(String name)
        {
            this.name = name;
            // For example, name "^a_1" gives the path "phonemes/normal/^a_1.wav".
            this.resourcePath = "phonemes/normal/" + this.name + EXTENSION;
        }

        /**
         * Lazily creates the SoundData on the first call and then keeps returning that same
         * instance, so the resource is read at most once per entry.
         */
        @Override
        public SoundData get()
        {
            if (this.contents == null)
            {
                this.contents = new SoundData(this.resourcePath);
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
     * Calls get on every entry in VALUES so that later playback of those sounds finds them already
     * cached.
     */
    public static void preload()
    {
        for (var value : VALUES)
        {
            value.get();
        }
    }
}
