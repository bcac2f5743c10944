package com.zalvonex.edfetmoi.domain.data.profile

/**
 * Classe scellée représentant les différents types de cellules de profil.
 */
sealed class ProfileCellType {

    /**
     * Représente une cellule de type AlertMss.
     * @param profileCell La cellule de profil de type AlertMss associée.
     */
    data class AlertMss(val profileCell: PreferencesProfileCell) : ProfileCellType()

    /**
     * Représente une cellule de type BusinessOperation.
     * @param profileCell La cellule de profil de type BusinessOperation associée.
     */
    data class BusinessOperation(val profileCell: PreferencesProfileCell) :
        ProfileCellType()

    /**
     * Représente une cellule de type NewBusinessOperation.
     * @param profileCell La cellule de profil de type NewBusinessOperation associée.
     */
    data class NewBusinessOperation(val profileCell: PreferencesProfileCell) :
        ProfileCellType()

    /**
     * Représente une cellule de type Cookie.
     * @param profileCell La cellule de profil de type Cookie associée.
     */
    data class Cookie(val profileCell: ConsentProfileCell) : ProfileCellType()

    /**
     * Représente une cellule de type Notification.
     * @param profileCell La cellule de profil de type Notification associée.
     */
    data class Notification(val profileCell: ConsentProfileCell) : ProfileCellType()

    /**
     * Représente une cellule de type Gazpar.
     * @param profileCell La cellule de profil de type Gazpar associée.
     */
    data class Gazpar(val profileCell: ConsentProfileCell) : ProfileCellType()

    /**
     * Représente une cellule de type Linky.
     * @param profileCell La cellule de profil de type Linky associée.
     */
    data class Linky(val profileCell: ConsentProfileCell) : ProfileCellType()

    /**
     * Représente une cellule de type Mistral.
     * @param profileCell La cellule de profil de type Mistral associée.
     */
    data class Mistral(val profileCell: ConsentProfileCell) : ProfileCellType()

    /**
     * Représente une cellule de type LegalMention.
     * @param profileCell La cellule de profil de type LegalMention associée.
     */
    data class LegalMention(val profileCell: AboutProfileCell) : ProfileCellType()

    /**
     * Représente une cellule de type Accessibility.
     * @param profileCell La cellule de profil de type Accessibility associée.
     */
    data class Accessibility(val profileCell: AboutProfileCell) : ProfileCellType()
}
