/*
 * Copies the editable's current text into the input data's search text.
 */
package zenvivel.ui

import android.text.Editable
import state.InputData

class UpdateTextInput(val editable: Editable) : (InputData) -> Unit {
    override fun invoke(inputData: InputData) {
        inputData.searchText = editable.toString()
    }
}
