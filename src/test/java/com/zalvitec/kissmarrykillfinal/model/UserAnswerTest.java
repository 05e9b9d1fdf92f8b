package com.zalvitec.kissmarrykillfinal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class UserAnswerTest {

    @Test
    public void answersAreEqualByRoundIdOnly() {
        UserAnswer answered = UserAnswer.stub("1-2-3");
        // An answer set on one side must not change equality or the hash: both depend on the round
        // id only.
        answered.setObj1(3);

        assertEquals(UserAnswer.stub("1-2-3"), answered);
        assertEquals(UserAnswer.stub("1-2-3").hashCode(), answered.hashCode());
        assertNotEquals(UserAnswer.stub("1-2-4"), answered);
    }
}
