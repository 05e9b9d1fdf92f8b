// Stand-in for Firebase Storage's StorageRegistrar component factory (compile-only).
package com.google.firebase.storage;

import components.ComponentContainer;

public class StorageRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
