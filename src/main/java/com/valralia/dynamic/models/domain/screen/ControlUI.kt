package com.valralia.dynamic.models.domain.screen

// A control that a card position can show; onClick is the action that the caller supplies.
data class ControlUI(val id: String, val label: String, val onClick: () -> Unit)
