package app.ui.text

/**
 * An item that a list shows as picked or not (card codes, products, insurance purposes).
 */
interface Selectable {
    var isSelected: Boolean
}
