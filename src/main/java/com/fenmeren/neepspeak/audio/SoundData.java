package com.fenmeren.neepspeak.audio;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;
import java.io.IOException;
import java.net.URL;

/**
 * One sample, read whole from a .wav resource on the class path. A resource that is missing or
 * can't be read is an IllegalStateException that names its path.
 */
public class SoundData
{
    public final AudioFormat format;
    public final byte[] data;

    public SoundData(String resourcePath)
    {
        // ClassLoader paths start at the class path root and take no leading slash.
        URL resource = SoundData.class.getClassLoader().getResource(resourcePath);

        if (resource == null)
        {
            throw new IllegalStateException("missing sound resource " + resourcePath);
        }

        // try-with-resources closes the stream even when reading fails.
        try (AudioInputStream stream = AudioSystem.getAudioInputStream(resource))
        {
            this.format = stream.getFormat();
            // The whole sample is held in memory as raw bytes in the given format.
            this.data = stream.readAllBytes();
        }
        catch (IOException | UnsupportedAudioFileException e)
        {
            // Checked read errors become unchecked, and the cause is kept.
            throw new IllegalStateException("cannot read sound resource " + resourcePath, e);
        }
    }
}
