package com.fenmeren.neepspeak.parser;

import com.fenmeren.neepspeak.NEEPSpeakException;
import com.fenmeren.neepspeak.mouth.phoneme.PlayablePhoneme;
import com.fenmeren.neepspeak.phoneme.PhonemeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns text into phonemes through letter-to-sound rules, tried in order at each position.
 */
public class Phonemiser
{
    public interface Rule
    {
        /**
         * Appends this rule's phonemes if it applies at the position, and returns how many
         * characters it used; returns -1 if it does not apply.
         */
        int apply(Builder builder, PhonemeSet phonemeSet, String text, int position);
    }

    /**
     * Collects phonemes in the order rules append them; phonemise returns this list itself.
     */
    public static class Builder
    {
        public final List<PlayablePhoneme> phonemes = new ArrayList<>();

        public void append(List<PlayablePhoneme> phonemes)
        {
            this.phonemes.addAll(phonemes);
        }
    }

    private final PhonemeSet phonemeSet;
    private final List<Rule> rules;

    public Phonemiser(PhonemeSet phonemeSet, List<Rule> rules)
    {
        this.phonemeSet = phonemeSet;
        this.rules = rules;
    }

    /**
     * Empty text gives an empty list. A rule that applies must use at least one character, or
     * position never moves and the loop never ends.
     */
    public List<PlayablePhoneme> phonemise(String text) throws NEEPSpeakException
    {
        Builder builder = new Builder();
        int position = 0;

        while (position < text.length())
        {
            int used = -1;

            for (var rule : this.rules)
            {
                // The first rule that applies wins, so a rule with more context must come before
                // the plainer rule for the same letters.
                if ((used = rule.apply(builder, this.phonemeSet, text, position)) != -1)
                {
                    break;
                }
            }

            if (used == -1)
            {
                // Only the character at the stuck position is named, as in "no rule for b in cab".
                throw new NEEPSpeakException("no rule for " + text.charAt(position) + " in " + text);
            }

            position += used;
        }

        return builder.phonemes;
    }
}
