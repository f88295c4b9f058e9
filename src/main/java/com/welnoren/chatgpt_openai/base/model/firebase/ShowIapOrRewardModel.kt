/*
 * Holds two flags for showing in-app purchase and reward options, and mockData returns both as
 * true.
 */
package com.welnoren.chatgpt_openai.base.model.firebase

data class ShowIapOrRewardModel(
    val showIap: Boolean,
    val showReward: Boolean
) {
    companion object {
        // Mock data
        fun mockData(): ShowIapOrRewardModel {
            return ShowIapOrRewardModel(
                showIap = true,
                showReward = true
            )
        }
    }
}
