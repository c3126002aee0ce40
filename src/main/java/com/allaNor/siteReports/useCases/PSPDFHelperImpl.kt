/*
 * Moves data between a PDF document and the app's report data. data exports the document as V1
 * Instant JSON and parses it into a map of form values. Checkbox entries that hold one string per
 * box in their field are turned into per-box selection flags, and the method returns the map with
 * the parsed annotations. setFormFields does the reverse: it writes a map of values into text,
 * choice, checkbox and radio elements, and rebuilds mapped choice fields from user or list data.
 * setAnnotations recreates annotations from their Instant JSON, and flatten writes a copy with
 * annotations flattened into a file. Both directions match fields to values by fully qualified
 * name.
 */
package com.allaNor.siteReports.useCases

import com.core.dto.embedded.Annotations
import com.core.dto.embedded.BaseKeyValue
import com.core.dto.embedded.CheckBoxBaseValue
import com.core.dto.embedded.CheckBoxData
import com.core.dto.embedded.KeyValues
import com.core.dto.embedded.MappedKeysData
import com.core.dto.embedded.ProjectReportData
import com.core.dto.embedded.PsPdfAnnotation
import com.core.dto.embedded.PsPdfKitDataClass
import com.core.dto.embedded.StringBaseValue
import com.core.dto.embedded.StringListBaseValue
import com.core.dto.enums.MappedKeys
import com.core.dto.enums.ReportState
import com.core.utils.extension.arrayToString
import com.google.gson.Gson
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.document.formatters.DocumentJsonFormatter
import com.pspdfkit.document.processor.PdfProcessor
import com.pspdfkit.document.processor.PdfProcessorTask
import com.pspdfkit.forms.CheckBoxFormElement
import com.pspdfkit.forms.ChoiceFormElement
import com.pspdfkit.forms.ComboBoxFormField
import com.pspdfkit.forms.FormOption
import com.pspdfkit.forms.RadioButtonFormElement
import com.pspdfkit.forms.TextFormElement
import com.pspdfkit.instant.client.InstantJsonVersion
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Has no fields, so one instance can serve any number of documents.
 */
class PSPDFHelperImpl : PSPDFHelper
{

    // Runs on the IO dispatcher, and runCatching makes any processing or write failure come back
    // as a failed Result instead of being thrown.
    override suspend fun flatten(document: PdfDocument, file: File) = withContext(Dispatchers.IO) {

        runCatching {
            PdfProcessor.processDocument(
                PdfProcessorTask.fromDocument(document)
                    .changeAllAnnotations(PdfProcessorTask.AnnotationProcessingMode.FLATTEN),
                file
            )
        }
    }

    override suspend fun data(document: PdfDocument, state: ReportState): ProjectReportData
    {
        val outputStream = ByteArrayOutputStream()
        // The Instant JSON is built in memory and read back as a string, which Gson then maps onto
        // PsPdfKitDataClass.
        DocumentJsonFormatter.exportDocumentJson(document, outputStream, InstantJsonVersion.V1)

        val jsonData = Gson().fromJson(outputStream.toString(), PsPdfKitDataClass::class.java)

        // Form values keyed by fully qualified name; the loop below edits this map in place before
        // it is returned.
        val hashMap = jsonData.hashMapFields()

        document.formProvider.formFields.forEach { field ->
            when(val formElement = field.formElement)
            {
                is CheckBoxFormElement ->
                {
                    // Only checkboxes that already have an entry in the exported map are touched;
                    // one with no entry still gets none.
                    hashMap[formElement.fullyQualifiedName]?.let { value ->
                        if(value is StringListBaseValue)
                        {
                            val checkBoxData = value.value
                            // One flag per element of the checkbox's field, in field order, so it
                            // lines up by index with the exported strings. Example: three boxes
                            // with the second ticked give [false, true, false]; three exported
                            // strings turn the entry into a CheckBoxBaseValue, while two leave it
                            // as a StringListBaseValue.
                            val options =  formElement.formField.formElements.map { it.isSelected }
                            if(options.isNotEmpty() && checkBoxData.isNotEmpty() && options.size == checkBoxData.size)
                            {
                                // The key is unchanged, so this replaces the existing entry and
                                // does not add a second one.
                                hashMap[formElement.fullyQualifiedName] = CheckBoxBaseValue(formElement.fullyQualifiedName,CheckBoxData(options,checkBoxData))
                            }
                        }
                    }
                }
            }
        }

        // The state is passed through unchanged, and the annotations come directly from the parsed
        // JSON.
        return ProjectReportData(state, Annotations(jsonData.annotations), KeyValues(hashMap.values.toList()))
    }

    override suspend fun setFormFields(document: PdfDocument,values:HashMap<String, BaseKeyValue>, mapData: MappedKeysData)
    {
        // Mapped fields keyed by name. Only choice elements consult this map, and a choice field
        // missing from it keeps its existing options.
        val mappedHashMap = mapData.mappedFields.listMappedField()
        // Update all form fields on the PDF document.
        document.formProvider.formFieldsAsync.blockingGet().forEach { field ->

            values[field.fullyQualifiedName]?.let { value ->

                when(val formElement = field.formElement)
                {
                    is TextFormElement ->
                    {

                        // A list is joined with arrayToString. Any other value kind clears the
                        // text and does not leave old content in place.
                        when(value) {
                            is StringBaseValue -> formElement.text = value.value
                            is StringListBaseValue -> formElement.text = arrayToString(value.value)
                            else -> {formElement.text = ""}
                        }

                    }
                    is ChoiceFormElement ->
                    {
                        mappedHashMap[field.fullyQualifiedName]?.let { mappedField ->

                            when(mappedField.mapped_to)
                            {
                                // Rebuilds the option list from mapData.users and replaces
                                // whatever options the PDF had.
                                MappedKeys.UserEmail,
                                MappedKeys.UserNameCompany,
                                MappedKeys.UserName ->
                                {
                                    val formOptions = mutableListOf<FormOption>()
                                    val selectedIndexes = mutableListOf<Int>()
                                    mapData.users.forEach { user ->

                                        val userLabel = when(mappedField.mapped_to) {
                                            // The label always starts with first and last name;
                                            // the mapped key decides whether company, mail or
                                            // nothing is appended.
                                            MappedKeys.UserNameCompany -> arrayToString(listOf(user.firstName,user.lastName,user.company))
                                            MappedKeys.UserEmail -> arrayToString(listOf(user.firstName,user.lastName,user.mail))
                                            else -> arrayToString(listOf(user.firstName,user.lastName))
                                        }

                                        // Each index is read as formOptions.size before the add,
                                        // so it is the position the new option will take. A single
                                        // string selects every user whose label appears anywhere
                                        // in it, as a substring. A list selects by exact serverId,
                                        // and the option's value is then the serverId, not the
                                        // label. Any other value kind adds no options at all,
                                        // which leaves the field empty.
                                        if(value is StringBaseValue)
                                        {
                                            if(value.value.contains(userLabel))
                                                selectedIndexes.add(formOptions.size)

                                            formOptions.add( FormOption(userLabel, userLabel ))
                                        }
                                        else if(value is StringListBaseValue)
                                        {
                                            if(value.value.contains(user.serverId))
                                                selectedIndexes.add(formOptions.size)

                                            formOptions.add( FormOption(userLabel, user.serverId ))
                                        }

                                    }

                                    // Selection is set after options are replaced, keeping the
                                    // indexes built for the new option list.
                                    formElement.options = formOptions
                                    formElement.selectedIndexes = selectedIndexes
                                }
                                // Both value kinds use list.name as label and value. They differ
                                // only in matching: a string matches by substring, a list by exact
                                // element.
                                MappedKeys.ListName ->
                                {
                                    val formOptions = mutableListOf<FormOption>()
                                    val selectedIndexes = mutableListOf<Int>()
                                    mapData.lists.forEach { list ->

                                        if(value is StringBaseValue)
                                        {
                                            if(value.value.contains(list.name))
                                                selectedIndexes.add(formOptions.size)

                                            formOptions.add( FormOption(list.name, list.name ))
                                        }
                                        else if(value is StringListBaseValue)
                                        {
                                            if(value.value.contains(list.name))
                                                selectedIndexes.add(formOptions.size)

                                            formOptions.add( FormOption(list.name, list.name))
                                        }

                                    }

                                    // As with users, the options are replaced first so that the
                                    // collected indexes refer to the new list.
                                    formElement.options = formOptions
                                    formElement.selectedIndexes = selectedIndexes
                                }
                                else -> {}
                            }
                        } ?: run{

                            formElement.options.let { options ->

                                val selectedIndexes = mutableListOf<Int>()
                                // An unmapped choice field keeps its options; existing
                                // options are matched by exact value, and an unknown value kind
                                // selects nothing.
                                val valueList: List<String> = when (value) {
                                    is StringBaseValue -> listOf(value.value)
                                    is StringListBaseValue -> value.value
                                    else -> emptyList()
                                }

                                // Example: options with values A, B, C and a list value [C, A]
                                // give indexes [0, 2], in option order. Values that match no
                                // option are ignored.
                                options.forEachIndexed { index, formOption ->
                                    if(valueList.contains(formOption.value))
                                        selectedIndexes.add(index)
                                }

                                formElement.selectedIndexes = selectedIndexes
                            }

                        }

                    }
                    is CheckBoxFormElement ->
                    {
                        if(value is CheckBoxBaseValue)
                        {
                            // Selection flags by element index. Elements past the end of the list
                            // are deselected, so [true] on three boxes ticks only the first.
                            val checkBoxData = value.value.value
                            formElement.formField.formElements.forEachIndexed { index, checkBoxFormElement ->
                                if(index < checkBoxData.size && checkBoxData[index])
                                    checkBoxFormElement.select()
                                else
                                    checkBoxFormElement.deselect()
                            }
                        }
                        else
                        {
                            // Any other value kind clears only this element, not the other boxes
                            // in its field.
                            formElement.deselect()
                        }

                    }
                    is RadioButtonFormElement ->
                    {
                        // Expects a StringBaseValue. The button whose export value equals it is
                        // selected and every other button in the group is deselected, so a value
                        // that matches no button leaves the whole group unselected.
                        formElement.radioGroup.forEach { radioButton ->

                            if((value as StringBaseValue).value == radioButton.exportValue)
                            {
                                radioButton.select()
                            }
                            else
                            {
                                radioButton.deselect()
                            }

                        }
                    }
                }
            }
        }
    }

    // set Annotations (Existing List)
    override suspend fun setAnnotations(
        document: PdfDocument,
        list: List<PsPdfAnnotation>
    )
    {
        // Each annotation is added from its own Instant JSON, in list order. Nothing already on
        // the document is removed first.
        list.forEach { ppAnnotation ->

            document.annotationProvider.createAnnotationFromInstantJson(ppAnnotation.toJson())

        }

    }


}
