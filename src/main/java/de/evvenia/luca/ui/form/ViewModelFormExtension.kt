package de.evvenia.luca.ui.form

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Checks a form's values: each value has a validation status, kept up to date while
 * [validateFormValueChanges] runs.
 */
interface ViewModelFormExtension {

    fun initializeFormValueSubjects(vararg formValues: FormValue)

    /** Whether [value] is valid; null until it is checked. */
    fun getValidationStatus(value: LiveData<String>): MutableLiveData<Boolean>

    /** A value the user entered. */
    fun onFormValueChanged(value: MutableLiveData<String>, newValue: String)

    /** Checks each value whenever it changes, for as long as it runs. */
    fun validateFormValueChanges(): Completable

    /** A value of the form and how it is checked. */
    class FormValue(val value: MutableLiveData<String>, val validationMethod: ValidationMethod)
}

fun interface ValidationMethod {
    fun isValid(value: String): Boolean
}

class ViewModelFormExtensionImpl : ViewModelFormExtension {

    private val formValues = mutableListOf<ViewModelFormExtension.FormValue>()
    private val validationStatus = mutableMapOf<LiveData<String>, MutableLiveData<Boolean>>()

    override fun initializeFormValueSubjects(vararg formValues: ViewModelFormExtension.FormValue) {
        this.formValues.addAll(formValues)
        formValues.forEach { validationStatus[it.value] = MutableLiveData() }
    }

    override fun getValidationStatus(value: LiveData<String>): MutableLiveData<Boolean> = validationStatus.getValue(value)

    override fun onFormValueChanged(value: MutableLiveData<String>, newValue: String) {
        if (value.value != newValue) {
            if (Looper.myLooper() == Looper.getMainLooper()) value.value = newValue else value.postValue(newValue)
        }
    }

    override fun validateFormValueChanges(): Completable {
        return Observable.fromIterable(formValues)
            .flatMapCompletable { formValue ->
                Observable.create<String> { emitter ->
                    val observer = Observer<String> { emitter.onNext(it.orEmpty()) }
                    formValue.value.observeForever(observer)
                    emitter.setCancellable { AndroidSchedulers.mainThread().scheduleDirect { formValue.value.removeObserver(observer) } }
                }.subscribeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .flatMapCompletable { value ->
                        Completable.fromAction { getValidationStatus(formValue.value).value = formValue.validationMethod.isValid(value) }
                    }
            }
    }
}
