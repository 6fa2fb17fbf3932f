/*
 * Carries a title, description and Int icon that SuggestionView displays.
 */
package com.obvavel.payenergy.models

data class Suggestion(val title:String, val description: String, val icon: Int)
