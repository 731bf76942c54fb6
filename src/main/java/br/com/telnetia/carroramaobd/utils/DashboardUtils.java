/*
 * Maps numeric readings to dashboard visuals. Three image methods pick one of five bar drawables
 * (ic_barra_1 to ic_barra_5) and tint it with a color resource. Three text methods give a TextView
 * the same color for the same band, so an image and its label stay in step when both receive the
 * same level. A further method swaps a menu item's icon by a count. Each method catches any
 * exception and hands it to LogExceptionUtils.log, so a failure stops the update part way instead
 * of crashing the caller.
 */
package br.com.telnetia.carroramaobd.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.R;

public class DashboardUtils {

    /**
     * Log tag passed to LogExceptionUtils.log from every catch block in this class.
     */
    private final static String tag = "DashboardUtils";


    /**
     * Bands an integer level. Below 20 clears the image. 20–53 and 54–86 give bars 1 and 2 in
     * azul_barra, 87–107 gives bar 3 in verde_barra, and 108–110 and above 110 give bars 4 and 5
     * in vermelho_barra. For example, 95 falls in the third band and shows ic_barra_3 tinted
     * verde_barra.
     */
    public static void alterarNivelTemperatura(Context context, ImageView imageView, int nivel) {
        try {
            // The transparent drawable replaces the image but setColorFilter is not called, so any
            // tint set by an earlier call stays on the view.
            if (nivel < 20)
                imageView.setImageDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
            else if (nivel >= 20 && nivel <= 53) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_1));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.azul_barra));
            } else if (nivel > 53 && nivel <= 86) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_2));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.azul_barra));
            } else if (nivel > 86 && nivel <= 107) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_3));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.verde_barra));
            } else if (nivel > 107 && nivel <= 110) {
                // Because the level is an int, this band holds only 108, 109 and 110.
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_4));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.vermelho_barra));
            } else if (nivel > 110) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_5));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.vermelho_barra));
            }
        } catch (Exception erro) {
            // Exceptions such as a null view or a missing resource are logged as non-fatal and
            // swallowed, so the caller gets no signal that the update stopped.
            LogExceptionUtils.log(tag, erro);
        }
    }

    /**
     * Uses the same band edges as alterarNivelTemperatura, with white instead of a transparent
     * image below 20. Adjacent bands share colors, so 40 and 60 both give azul_barra.
     */
    public static void alterarCorTextViewNivelTemperatura(Context context, int nivel, TextView textView) {
        try {
            if (nivel < 20)
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            else if (nivel >= 20 && nivel <= 53) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.azul_barra));
            } else if (nivel > 53 && nivel <= 86) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.azul_barra));
            } else if (nivel > 86 && nivel <= 107) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.verde_barra));
            } else if (nivel > 107 && nivel <= 110) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.vermelho_barra));
            } else if (nivel > 110) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.vermelho_barra));
            }
        } catch (Exception erro) {
            LogExceptionUtils.log(tag, erro);
        }
    }

    /**
     * Bands a double. Exactly 0 clears the image. (0,15] gives bar 1 in vermelho_barra, (15,25]
     * gives bar 2 in amarelo_barra, and (25,50], (50,75] and (75,100] give bars 3 to 5 in
     * verde_barra. For example, 20.5 shows ic_barra_2 tinted amarelo_barra.
     */
    public static void alterarNivelCombustivel(Context context, ImageView imageView, double nivel) {
        try {
            // Only an exact 0 matches here. A negative value, anything above 100, or NaN fails
            // every test and leaves the view as it was.
            if (nivel == 0)
                imageView.setImageDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
            else if (nivel > 0 && nivel <= 15) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_1));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.vermelho_barra));
            } else if (nivel > 15 && nivel <= 25) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_2));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.amarelo_barra));
            } else if (nivel > 25 && nivel <= 50) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_3));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.verde_barra));
            } else if (nivel > 50 && nivel <= 75) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_4));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.verde_barra));
            } else if (nivel > 75 && nivel <= 100) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_5));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.verde_barra));
            }
        } catch (Exception erro) {
            LogExceptionUtils.log(tag, erro);
        }
    }

    /**
     * Uses the same band edges as alterarNivelCombustivel, with white for exactly 0. A level
     * outside 0 to 100 leaves the text color unchanged.
     */
    public static void alterarCorTextViewNivelCombustivel(Context context, double nivel, TextView textView) {
        try {
            if (nivel == 0)
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            else if (nivel > 0 && nivel <= 15) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.vermelho_barra));
            } else if (nivel > 15 && nivel <= 25) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.amarelo_barra));
            } else if (nivel > 25 && nivel <= 50) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.verde_barra));
            } else if (nivel > 50 && nivel <= 75) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.verde_barra));
            } else if (nivel > 75 && nivel <= 100) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.verde_barra));
            }
        } catch (Exception erro) {
            LogExceptionUtils.log(tag, erro);
        }
    }

    /**
     * Bands a double with closed upper edges: below 0 is white, [0,10] is vermelho_barra, (10,12]
     * is amarelo_barra, (12,15] is verde_barra, and above 15 is vermelho_barra again. For example,
     * 12.0 is yellow while 12.01 is green.
     */
    public static void alterarCorTextViewNivelBateria(Context context, double nivel, TextView textView) {
        try {
            if (nivel < 0)
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            else if (nivel >= 0 && nivel <= 10) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.vermelho_barra));
            } else if (nivel > 10 && nivel <= 12) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.amarelo_barra));
            } else if (nivel > 12 && nivel <= 13.5) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.verde_barra));
            } else if (nivel > 13.5 && nivel <= 15) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.verde_barra));
            } else if (nivel > 15) {
                // Values above 15 return to the red used for the lowest band, so both ends of the
                // range share a color.
                textView.setTextColor(ContextCompat.getColor(context, R.color.vermelho_barra));
            }
        } catch (Exception erro) {
            LogExceptionUtils.log(tag, erro);
        }
    }

    /**
     * Uses the same edges as alterarCorTextViewNivelBateria, with bars 1 to 5 following the bands
     * in order. For example, 14.2 shows ic_barra_4 in verde_barra and 16 shows ic_barra_5 in
     * vermelho_barra.
     */
    public static void alterarNivelBateria(Context context, ImageView imageView, double nivel) {
        try {
            // Zero counts as a reading here, unlike in alterarNivelCombustivel, and only negative
            // values clear the image. Any earlier tint is again left in place.
            if (nivel < 0)
                imageView.setImageDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
            else if (nivel >= 0 && nivel <= 10) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_1));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.vermelho_barra));
            } else if (nivel > 10 && nivel <= 12) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_2));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.amarelo_barra));
            } else if (nivel > 12 && nivel <= 13.5) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_3));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.verde_barra));
            } else if (nivel > 13.5 && nivel <= 15) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_4));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.verde_barra));
            } else if (nivel > 15) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_barra_5));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.vermelho_barra));
            }
        } catch (Exception erro) {
            LogExceptionUtils.log(tag, erro);
        }
    }

    /**
     * Sets the icon of the item with id idMenu from count. Counts 0 to 8 each have their own
     * drawable, and 9 or any other value, including negatives, uses ic_header_diagnostico_10. For
     * example, count 3 shows ic_header_diagnostico_03 and count 25 shows ic_header_diagnostico_10.
     */
    public static void setMenuBadge(Menu menu, int idMenu, int count) {
        try {
            MenuItem menuItem = menu.findItem(idMenu);
            // findItem returns null when the menu has no item with this id, and the call then does
            // nothing.
            if (menuItem != null) {
                switch (count) {
                    case 0:
                        menuItem.setIcon(R.drawable.ic_header_diagnostico);
                        break;
                    case 1:
                        menuItem.setIcon(R.drawable.ic_header_diagnostico_01);
                        break;
                    case 2:
                        menuItem.setIcon(R.drawable.ic_header_diagnostico_02);
                        break;
                    case 3:
                        menuItem.setIcon(R.drawable.ic_header_diagnostico_03);
                        break;
                    case 4:
                        menuItem.setIcon(R.drawable.ic_header_diagnostico_04);
                        break;
                    case 5:
                        menuItem.setIcon(R.drawable.ic_header_diagnostico_05);
                        break;
                    case 6:
                        menuItem.setIcon(R.drawable.ic_header_diagnostico_06);
                        break;
                    case 7:
                        menuItem.setIcon(R.drawable.ic_header_diagnostico_07);
                        break;
                    case 8:
                        menuItem.setIcon(R.drawable.ic_header_diagnostico_08);
                        break;
                    case 9:
                        // Count 9 shares its drawable with the default branch below.
                        menuItem.setIcon(R.drawable.ic_header_diagnostico_10);
                        break;
                    default:
                        menuItem.setIcon(R.drawable.ic_header_diagnostico_10);
                        break;

                }
            }
        } catch (Exception erro) {
            LogExceptionUtils.log(tag, erro);
        }
    }
}
