/*
 * execute takes no arguments and returns at once without doing anything.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.admin;

public class RemoveAllUserBunches {

    public void execute() {
    }

}
