/*
 * Round-trips a CashCount through JsonCountSerializer and checks that truncated or incomplete JSON
 * reads back as null instead of throwing.
 */
package com.dramelio.sumefy.data

import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.dramelio.sumefy.data.dataclass.count.CountOrigin
import com.dramelio.sumefy.data.dataclass.count.CurrencyCount
import com.dramelio.sumefy.data.dataclass.count.Denomination
import com.dramelio.sumefy.data.local.serializer.count.JsonCountSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonCountSerializerTest {
    private val serializer = JsonCountSerializer()

    @Test
    fun countReadsBackFromJson() {
        val count = CashCount(
            accountId = 2, name = "Till", date = 1_700_000_000_000, origin = CountOrigin.ACCOUNT,
            currency = CurrencyCount("USD", 60.5, listOf(Denomination(20.0, 1, 3, 60.0), Denomination(0.5, 0, 1, 0.5)))
        )
        // The original id is copied onto the result, so only the other fields are compared.
        assertEquals(count, serializer.deserialize(serializer.serialize(count))!!.copy(id = count.id))
    }

    @Test
    fun badJsonReadsAsNull() {
        assertNull(serializer.deserialize("{\"version\":"))
        assertNull(serializer.deserialize("{}"))
    }
}
