package com.zalvitec.kissmarrykillfinal.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvitec.kissmarrykillfinal.model.UserBunch;

import org.junit.Test;

import java.util.Set;

public class JSONReaderTest {

    @Test
    public void readsHexBunchesSeparatedBySpaces() {
        // Bunches are split on spaces and their fields are hex: "10" is 16, "a" 10, "b" 11, "c" 12
        // and "f" 15.
        Set<UserBunch> bunches = JSONReader.readUserBunchFromHex("1-2-a-f 10-b-c-3");

        assertEquals(2, bunches.size());
        assertTrue(bunches.contains(new UserBunch(1, 2, 10, 15)));
        assertTrue(bunches.contains(new UserBunch(16, 11, 12, 3)));
    }

    @Test
    public void gzipRoundTripsAndPassesPlainBytesThrough() throws Exception {
        byte[] packed = Gzip.compress("[1,2,3]");

        assertTrue(Gzip.isCompressed(packed));
        assertEquals("[1,2,3]", Gzip.decompress(packed));
        // Line endings, \r\n as well, survive the round trip.
        assertEquals("a\nb\r\n", Gzip.decompress(Gzip.compress("a\nb\r\n")));
        // Bytes without a gzip header come back as plain text, so both packed and unpacked files
        // can be read.
        assertEquals("plain", Gzip.decompress("plain".getBytes("UTF-8")));
    }
}
