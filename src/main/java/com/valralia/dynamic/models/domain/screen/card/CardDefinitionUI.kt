package com.valralia.dynamic.models.domain.screen.card

// The positions of a card, in the order that a layout fills its slots.
data class CardDefinitionUI(val positions: List<CardPositionUI>)
