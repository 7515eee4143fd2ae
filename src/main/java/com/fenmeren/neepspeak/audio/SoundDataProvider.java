/*
 * A named sample source; get() yields the sample and name() labels it.
 */
package com.fenmeren.neepspeak.audio;

public interface SoundDataProvider
{
    SoundData get();

    String name();
}
