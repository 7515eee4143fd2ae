/*
 * Turns text rule definitions into Phonemiser rules. parsePattern splits a pattern into prefix,
 * match and suffix around '<' and '>', and readLength turns each part into a Match.
 * parseSamPhonetic converts a phoneme string into PlayablePhoneme values by looking each token up
 * in a PhonemeSet. parseRule joins the two: its action appends the same pre-parsed phoneme list
 * every time.
 */
package com.fenmeren.neepspeak.parser;

import com.fenmeren.neepspeak.NEEPSpeakException;
import com.fenmeren.neepspeak.mouth.phoneme.PlayablePhoneme;
import com.fenmeren.neepspeak.phoneme.PhonemeSet;

import java.util.ArrayList;
import java.util.List;

public class RuleParser
{
    public static List<RuleBuilder.Match> parsePattern(String rule)
    {
        // Splitting uses the first '<' and the last '>'. For example, "ab<cd>e" gives prefix "ab",
        // match "cd" and suffix "e". With no markers, the whole string is the match.
        int prefixEnd = rule.indexOf('<');
        int matchEnd = rule.lastIndexOf('>');

        String prefix = prefixEnd != -1 ? rule.substring(0, prefixEnd) : "";
        String match = rule.substring(prefixEnd != -1 ? prefixEnd + 1 : 0, matchEnd != -1 ? matchEnd : rule.length());
        String suffix = matchEnd != -1 ? rule.substring(matchEnd + 1) : "";

        return List.of(readLength(prefix), readLength(match), readLength(suffix));
    }

    public static List<PlayablePhoneme> parseSamPhonetic(String phonemes, PhonemeSet phonemeSet) throws NEEPSpeakException
    {
        // Input is upper-cased first, so lookups in the phoneme set are made only with upper-case
        // keys.
        phonemes = phonemes.toUpperCase();

        int position = 0;
        List<PlayablePhoneme> playablePhonemes = new ArrayList<>();

        while (position < phonemes.length())
        {
            int leadingPhoneme = phonemes.codePointAt(position);

            if (leadingPhoneme == ' ')
            {
                ++position;
                continue;
            }

            // At the last character there is no next one, so the pair tried below is the leading
            // character followed by U+0000.
            int trailingPhoneme = 0;

            if (position + 1 < phonemes.length())
            {
                trailingPhoneme = phonemes.charAt(position + 1);
            }

            // Try a two-character phoneme first, then fall back to a single character
            String phoneme = Character.toString(leadingPhoneme) + Character.toString(trailingPhoneme);
            PlayablePhoneme playablePhoneme;

            int skipLength;
            // Lookup is greedy. For "DH", if the set knows "DH" both characters are consumed,
            // otherwise "D" alone is tried and "H" is read on the next pass.
            if ((playablePhoneme = phonemeSet.toSound(phoneme)) != null)
            {
                skipLength = 2;
            }
            else if ((playablePhoneme = phonemeSet.toSound(Character.toString(leadingPhoneme))) != null)
            {
                skipLength = 1;
            }
            else
            {
                throw new NEEPSpeakException("unknown phoneme " + Character.toString(leadingPhoneme) + (trailingPhoneme != 0 ? Character.toString(trailingPhoneme) : "") + " in " + phonemes);
            }

            position += skipLength;
            playablePhonemes.add(playablePhoneme);
        }

        return playablePhonemes;
    }

    /**
     * The phoneme string is parsed once, here, and a parse failure is rethrown unchecked as
     * IllegalArgumentException. The action ignores its arguments and always appends the same list.
     */
    public static Phonemiser.Rule parseRule(String rule, String phonemes, PhonemeSet phonemeSet)
    {
        List<PlayablePhoneme> playablePhonemes;

        try
        {
            playablePhonemes = RuleParser.parseSamPhonetic(phonemes, phonemeSet);
        }
        catch (NEEPSpeakException e)
        {
            throw new IllegalArgumentException(e);
        }

        List<RuleBuilder.Match> matches = RuleParser.parsePattern(rule);
        return RuleBuilder.build(matches.get(0), matches.get(1), matches.get(2),
                (builder, ps, s, i) -> builder.append(playablePhonemes));
    }

    /**
     * Turns one pattern part into a Match. An empty part gives Match.EMPTY.
     */
    public static RuleBuilder.Match readLength(String s)
    {
        if (s.isEmpty())
        {
            return RuleBuilder.Match.EMPTY;
        }

        int length;
        String text;

        // A leading digit gives the match length explicitly
        if (Character.isDigit(s.codePointAt(0)))
        {
            // Only one digit is read, so the explicit length is 0 to 9. For example, "2xyz" gives
            // length 2 and text "xyz", while "xyz" gives length 3.
            length = Character.getNumericValue(s.codePointAt(0));
            text = s.substring(1);
        }
        else
        {
            length = s.length();
            text = s;
        }
        return new RuleBuilder.Match(length, text);
    }
}
