/*
 * Checked error raised when text or a rule names something unplayable.
 */
package com.fenmeren.neepspeak;

public class NEEPSpeakException extends Exception
{
    public NEEPSpeakException(String message)
    {
        super(message);
    }
}
