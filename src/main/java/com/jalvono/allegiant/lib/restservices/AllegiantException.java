/*
 * Checked exception that carries only a message string.
 */
package com.jalvono.allegiant.lib.restservices;

public class AllegiantException extends Exception
{
    private static final long serialVersionUID = 1076453511489306898L;

    public AllegiantException(String message)
    {
        super(message);
    }
}
