/*
 * Declares the SlideAnimation class, which has no members.
 */
package com.zalvitec.kissmarrykillfinal.view.animation;

public class SlideAnimation {

}
