/*
 * Holds two fixed key lists for lookups elsewhere. configKeys contains configuration names, mostly
 * prefixed sdk_data_ or prod_data_, and exitKeys contains four names tied to leaving the app. Both
 * lists are built once, when the class loads, by passing string arrays to ResultHelper.listOf, so
 * their order follows the arrays.
 */
package com.dortalor.sdk.ik_sdk.session;

import app.ui.util.ResultHelper;

import java.util.List;

public abstract class ConfigKeys {
    public static final List configKeys = ResultHelper.listOf(new String[]{"sdk_data_inter", "sdk_data_banner", "sdk_data_native",
            "sdk_data_reward", "sdk_data_open", "prod_data_inter", "prod_data_widget", "prod_data_reward",
            "prod_data_open", "sdk_data_ncl", "enable_loadingNCL", "other_pur_id", "other_sub_id", "cache_config",
            "sdk_data_first_config", "purchase_user_ignore", "update_app_config", "max_mediation_config",
            "key_cmp_request_enable", "sdk_data_bn_cl", "sdk_data_bn_cl_custom", "sdk_data_default_config",
            "sdk_data_banner_inline", "sdk_data_nt_fs", "sdk_data_adi", "enable_loadingNCL", "sdk_data_reward_inter",
            "prod_data_hp5"});
    public static final List exitKeys = ResultHelper.listOf(new String[]{"exit", "exit_app", "back_app", "exit_dialog"});
}
