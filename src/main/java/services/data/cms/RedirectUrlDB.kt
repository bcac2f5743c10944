package services.data.cms

class RedirectUrlDB(
  val key: String,
  val url: String?,
) {
  override fun toString(): String = buildString {
    append("RedirectUrlDB(")
    append("key=").append(key).append(", ")
    append("url=").append(url)
    append(")")
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RedirectUrlDB) {
      return false
    }
    return key == other.key &&
      url == other.url
  }

  /**
   * A null url contributes 0. The fields match equals, so equal objects always hash alike.
   */
  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + (url?.hashCode() ?: 0)
    return result
  }
}
