/*
 * Exercises RuleParser's pattern and length parsing, SAM phonetic lookup, and a Phonemiser whose
 * rule order and context choose between phonemes.
 */
package com.fenmeren.neepspeak.parser;

import com.fenmeren.neepspeak.NEEPSpeakException;
import com.fenmeren.neepspeak.mouth.phoneme.PlayablePhoneme;
import com.fenmeren.neepspeak.phoneme.PhonemeFileSet;
import com.fenmeren.neepspeak.phoneme.PhonemeSet;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class RuleParserTest
{
    private static final PhonemeSet SET = new PhonemeSet(new PhonemeFileSet("phonemes/normal"));

    private static String names(List<PlayablePhoneme> phonemes)
    {
        return phonemes.stream().flatMap(p -> p.sounds.stream()).map(s -> s.name()).collect(Collectors.joining(" "));
    }

    @Test
    void parsePatternAndReadLength()
    {
        // Markers split the pattern into prefix, match and suffix; without a leading digit each
        // length is its text's length.
        assertEquals(List.of(new RuleBuilder.Match(2, "ab"), new RuleBuilder.Match(2, "cd"), new RuleBuilder.Match(1, "e")),
                RuleParser.parsePattern("ab<cd>e"));
        assertEquals(List.of(RuleBuilder.Match.EMPTY, new RuleBuilder.Match(2, "cd"), RuleBuilder.Match.EMPTY),
                RuleParser.parsePattern("cd"));
        // Only the first digit is read as the length, so "12x" gives length 1 and the regex "2x".
        assertEquals(new RuleBuilder.Match(2, "abc"), RuleParser.readLength("2abc"));
        assertEquals(new RuleBuilder.Match(1, "2x"), RuleParser.readLength("12x"));
    }

    @Test
    void samPhoneticGivesTheSamples() throws NEEPSpeakException
    {
        // Lower-case input and spaces are accepted; "nx" plays as _^n_1.
        assertEquals("_h_1 E_1 _l_1 o_1 U_1 _^n_1", names(RuleParser.parseSamPhonetic("/hehl ow nx", SET)));

        NEEPSpeakException e = assertThrows(NEEPSpeakException.class, () -> RuleParser.parseSamPhonetic("AAQ", SET));
        // Q has no entry in the set, so lookup fails with this message.
        assertEquals("unknown phoneme Q in AAQ", e.getMessage());
    }

    @Test
    void contextPicksTheRule() throws NEEPSpeakException
    {
        // Rules are tried in order, so the two-letter "ch" rule must precede the single "c" rule,
        // and each contextual rule its plain fallback.
        Phonemiser phonemiser = new Phonemiser(SET, List.of(
                RuleParser.parseRule("2[cs]h", "SH", SET),
                RuleParser.parseRule("c>1[eiy]", "S", SET),
                RuleParser.parseRule("c", "K", SET),
                RuleParser.parseRule("1[aeiou]<t", "DX", SET),
                RuleParser.parseRule("t", "T", SET),
                RuleParser.parseRule("a", "AE", SET),
                RuleParser.parseRule("i", "IH", SET),
                RuleParser.parseRule("y", "IY", SET)));

        // In "cat" the c is followed by a, not e, i or y, so K; a gives AE; the t follows a vowel,
        // so DX, which plays _d_2.
        assertEquals("_k_2 a_1 _d_2", names(phonemiser.phonemise("cat")));
        assertEquals("_s_1 ^i_1 _d_2 i_1", names(phonemiser.phonemise("city")));
        // "ch" matches as two characters, giving SH; the final c has no character after it, so its
        // suffix fails and K applies.
        assertEquals("_^s_1 ^i_1 _k_2", names(phonemiser.phonemise("chic")));
        // Neither the prefix nor the suffix reaches past an end of the text.
        assertEquals("_t_2 ^i_1 _k_2", names(phonemiser.phonemise("tic")));

        // Nothing matches b, so phonemising stops there.
        NEEPSpeakException e = assertThrows(NEEPSpeakException.class, () -> phonemiser.phonemise("cab"));
        assertEquals("no rule for b in cab", e.getMessage());
    }

    @Test
    void parseRuleRejectsAnUnknownPhoneme()
    {
        // Here an unknown phoneme is an IllegalArgumentException, not the NEEPSpeakException of
        // parseSamPhonetic.
        assertThrows(IllegalArgumentException.class, () -> RuleParser.parseRule("q", "Q", SET));
    }
}
