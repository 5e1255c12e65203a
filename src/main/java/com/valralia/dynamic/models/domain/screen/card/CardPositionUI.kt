package com.valralia.dynamic.models.domain.screen.card

// What one position shows: the top-level field [key] of the card's data, or the control [controlId].
data class CardPositionUI(val key: String?, val controlId: String?)
