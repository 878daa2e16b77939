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
     * Expected to reverse serialize: the string taken here is one that serialize produced from a
     * CashCount.
     */
    fun deserialize(json: String): CashCount
}
