package com.zalvonex.edfetmoi.domain.usecase.contacts

/**
 * The rows of the insurance formulas file: formula, monthly price and reimbursed amount. Its
 * caller joins the file's lines without separator, so the rows are read from the values alone:
 * every value ends with ';' and each three values make a row ("A;5;100;B;9;200;" gives two rows).
 */
object GetAssurenergieFileContentUseCase {

    private const val VALUES_PER_ROW = 3

    @JvmStatic
    fun execute(fileContent: String): ArrayList<List<String>> =
        fileContent.split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .chunked(VALUES_PER_ROW).filter { it.size == VALUES_PER_ROW }
            .toCollection(ArrayList())
}
