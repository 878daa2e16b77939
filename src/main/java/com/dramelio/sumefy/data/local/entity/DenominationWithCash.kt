package com.dramelio.sumefy.data.local.entity

/**
 * Modelo de consulta combinado para pasar datos ricos a la UI.
 * Relaciona la Denominación con su cantidad de efectivo y símbolo.
 */
data class DenominationWithCash(
    val currencySymbol: String, // Ej: "$"
    val denomination: DenominationEntity,
    val cashQuantity: Int? // Ej: 20 (Puede ser null si no hay efectivo guardado aún)
)
