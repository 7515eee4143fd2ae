package com.fenmeren.neepspeak.mouth.phoneme;

import com.fenmeren.neepspeak.audio.SoundDataProvider;

import java.util.List;

/**
 * One phoneme as it is played: its samples, in order.
 */
public class PlayablePhoneme
{
    public final List<SoundDataProvider> sounds;

    public PlayablePhoneme(SoundDataProvider... sounds)
    {
        // List.of copies the samples into an unmodifiable list and rejects a null one.
        this.sounds = List.of(sounds);
    }
}
