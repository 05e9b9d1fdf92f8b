/*
 * Judges a three-answer pick by the product of its first three values: 6 counts as valid, 0 as
 * neither valid nor duplicate, and any other product as a duplicate.
 */
package com.zalvitec.kissmarrykillfinal.tool;

public class UserAnswerValidator {

    public static boolean duplicate(int ... userAnswers) {
        return userAnswers[0] *
                userAnswers[1] *
                userAnswers[2] != 0 &&

                userAnswers[0] *
                        userAnswers[1] *
                        userAnswers[2] != 6;
    }

    public static boolean validate(int ... userAnswers) {
        return userAnswers[0] *
                userAnswers[1] *
                userAnswers[2] == 6;
    }

}
