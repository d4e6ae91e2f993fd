/*
 * Describes one form field: its name, integer label and feedback values, type, date format,
 * optional length bounds, timing values and format pattern. equals, hashCode and toString each
 * cover all eleven constructor properties, giving the class data-class-like value semantics.
 */
package io.talbevo.sdk

class FormField(
    val name: String,
    val label: Int,
    val feedback: Int,
    val type: FieldType = FieldType.STRING,
    val dateFormat: String = "yyyy-MM-dd",
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val expiresIn: Int? = null,
    val feedbackTimeRemaining: Int? = null,
    val feedbackTimeExpired: Int? = null,
    val format: String? = null
) {
    /**
     * Compares every property in declaration order and returns false at the first difference;
     * nullable Ints compare by value, so two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormField) return false

        if (name != other.name) return false
        if (label != other.label) return false
        if (feedback != other.feedback) return false
        if (type != other.type) return false
        if (dateFormat != other.dateFormat) return false
        if (minLength != other.minLength) return false
        if (maxLength != other.maxLength) return false
        if (expiresIn != other.expiresIn) return false
        if (feedbackTimeRemaining != other.feedbackTimeRemaining) return false
        if (feedbackTimeExpired != other.feedbackTimeExpired) return false
        if (format != other.format) return false

        return true
    }

    /**
     * Covers the same properties as equals, so equal fields always hash alike; each null optional
     * adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + feedback.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + dateFormat.hashCode()
        result = 31 * result + (minLength?.hashCode() ?: 0)
        result = 31 * result + (maxLength?.hashCode() ?: 0)
        result = 31 * result + (expiresIn?.hashCode() ?: 0)
        result = 31 * result + (feedbackTimeRemaining?.hashCode() ?: 0)
        result = 31 * result + (feedbackTimeExpired?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        return result
    }

    /**
     * The text begins with "Field(" rather than the class name, and it lists all eleven
     * properties.
     */
    override fun toString(): String {
        return "Field(name=$name, label=$label, feedback=$feedback, type=$type, dateFormat=$dateFormat, " +
                "minLength=$minLength, maxLength=$maxLength, expiresIn=$expiresIn, " +
                "feedbackTimeRemaining=$feedbackTimeRemaining, " +
                "feedbackTimeExpired=$feedbackTimeExpired, " +
                "format=$format)"
    }
}
