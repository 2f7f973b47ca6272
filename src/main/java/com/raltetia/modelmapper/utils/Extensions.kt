/*
 * Renders a CreativeLink as an HTML anchor, with url as href and title as text.
 */
package com.raltetia.modelmapper.utils

import com.raltetia.modelmapper.uimodel.CreativeLink

internal fun CreativeLink.transformToAnchorTag(): String = "<a href=\"%s\">%s</a>".format(url, title)
