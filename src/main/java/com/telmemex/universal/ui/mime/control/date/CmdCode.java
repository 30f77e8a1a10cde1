/*
 * An empty class with no fields or methods.
 */
package com.telmemex.universal.ui.mime.control.date;

public class CmdCode {
}
