/*
 * Callback contract that hands the clicked EnvironmentsList to whoever implements it.
 */
package com.jalvono.allegiant.environment;

import com.jalvono.allegiant.modules.checkin.util.EnvironmentsList;

public interface EnvironmentListener {
    void onEnvironmentClick(EnvironmentsList environmentsList);
}
