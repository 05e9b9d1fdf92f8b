/*
 * Shared holder with one static instance and a concurrent map, plus a named LibraryVersion value
 * whose default is empty.
 */
package gms.client.internal;

import java.util.concurrent.ConcurrentHashMap;

public class LibraryVersions {
    public static final NamedValue libraryVersion = new NamedValue("LibraryVersion", "");

    public static LibraryVersions instance = new LibraryVersions();
    public ConcurrentHashMap versions = new java.util.concurrent.ConcurrentHashMap<>();

}
