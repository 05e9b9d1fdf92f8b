// Stand-in for Play services' BaseGmsClient (compile-only).
package com.google.android.gms.common.internal;

import android.os.Handler;

import java.util.List;

public class a_2 {
    public Handler f;
    public List l;
}
