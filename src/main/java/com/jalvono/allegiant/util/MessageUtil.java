package com.jalvono.allegiant.util;

/**
 * <p/>
 * Class that contains basic constants that can be used on messages.
 **/
public class MessageUtil {
    /**
     * Parameter names used in messages. Sender and reader must use the same strings.
     */
    public static final String MSG_PARAM_ERROR_MESSAGE = "errormessage";
    public static final String MSG_PARAM_REGISTRATION_DETAILS = "registrationDetails";

    protected MessageUtil() {
    }
}
