package com.dramelio.sumefy.data.local.serializer.count.interfaces

import com.dramelio.sumefy.data.dataclass.count.CashCount

/**
 * Interfaz para un serializador de recuentos de efectivo.
 *
 * Esta interfaz define un contrato para convertir objetos de tipo
 * [com.dramelio.sumefy.data.dataclass.count.CashCount] en su representación
 * en cadena y viceversa. Las implementaciones de esta interfaz se encargarán
 * de los detalles específicos del formato de serialización (por ejemplo, JSON, XML).
 */
interface CountSerializer {
    fun serialize(count: CashCount): String
    /**
     * Reverses serialize; a string that serialize did not produce may give null.
     */
    fun deserialize(json: String): CashCount?
}
