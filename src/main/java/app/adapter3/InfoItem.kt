/*
 * Holds a title, an optional value and a type code; the two-argument constructor sets the type to
 * LINEAR_TEXT (0).
 */
package app.adapter3

class InfoItem {
    var title: String
    var value: String?
    var type: Int

    constructor(title: String, value: String, type: Int) {
        this.title = title
        this.value = value
        this.type = type
    }

    constructor(title: String, value: String?) {
        this.title = title
        this.value = value
        this.type = LINEAR_TEXT
    }

    companion object {
        const val LINEAR_TEXT = 0
    }
}
