/*
 * Holds one tile with a title, description, button label, optional image and a Long id. It
 * compares, hashes and prints all five properties by value.
 */
package services.data.aem

class PilotageTileTable(
  val title: String,
  val description: String,
  val buttonLabel: String,
  val image: String?,
  val id: Long,
) {
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + buttonLabel.hashCode()
    // A null image contributes 0 to the hash, while equals still tells null apart from any string.
    result = 31 * result + (image?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = buildString {
    append("PilotageTileTable(")
    append("id=").append(id).append(", ")
    append("title=").append(title).append(", ")
    append("description=").append(description).append(", ")
    append("buttonLabel=").append(buttonLabel).append(", ")
    append("image=").append(image)
    append(")")
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PilotageTileTable) {
      return false
    }
    // The cheap Long id comparison runs before the three string comparisons.
    return id == other.id &&
      title == other.title &&
      description == other.description &&
      buttonLabel == other.buttonLabel &&
      image == other.image
  }
}
