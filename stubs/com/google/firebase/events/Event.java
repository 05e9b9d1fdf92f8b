// Stand-in for Firebase components' Event (compile-only).
package com.google.firebase.events;

public class Event {
}
