package com.belnevio

/**
 * Conditions a white box item can demand before it is read or written; [value] is the name kept
 * in the policy log and hashed into the item's file name.
 */
enum class WhiteboxPolicy(val value: String) {
    ROOT("root"),
    ROOTCLOAK("rootcloak"),
    ROOT_HIDDEN("root_hidden"),
    MALWARE("malware"),
    GPS("gps"),
    WIFI("wifi")
}
