/*
 * Builds a car plate picker from seven scrolling wheels: four digit wheels showing 0 to 9 and
 * three letter wheels showing A to Z, all inflated from one layout. Each wheel's changing listener
 * rebuilds the whole plate as old and new values, with the moved wheel's old and new value and the
 * current value of every other wheel, and passes them to raisePlateChangedEvent. That method
 * forwards them to every registered listener. The getters and setters read or move the wheels by
 * index, so init, which both constructors call, must run before any of them. The
 * plateChangeListenerDisabled flag is checked only by the three letter listeners.
 */
package br.com.telnetia.g2framework.componentes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import br.com.telnetia.g2framework.R;
import br.com.telnetia.g2framework.wheel.OnWheelChangedListener;
import br.com.telnetia.g2framework.wheel.WheelView;
import br.com.telnetia.g2framework.wheel.adapters.ArrayWheelAdapter;
import br.com.telnetia.g2framework.wheel.adapters.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

public class WheelCarPlatePicker extends LinearLayout {

    /**
     * Row count that init applies to each of the seven wheels; setVisibleItems can later replace
     * it on all of them.
     */
    public static final int DEFAULT_VISIBLE_ITEMS = 7;

    /**
     * A letter's position in this array is its wheel index, so index 0 is 'A' and index 25 is 'Z'.
     * The letter listeners map wheel indexes back to characters through it, and the letter setters
     * rely on the same order when they compute value - 'A'.
     */
    private static char[] itemsLetter = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /**
     * While true, the three letter listeners raise no event; init sets it to false.
     */
    private boolean plateChangeListenerDisabled;

    private WheelView wheelNumber1;
    private WheelView wheelNumber2;
    private WheelView wheelNumber3;
    private WheelView wheelNumber4;

    private WheelView wheelLetter1;
    private WheelView wheelLetter2;
    private WheelView wheelLetter3;


    /**
     * Listeners in the order they were added, each present at most once because of the assertion
     * in addDateChangedListener.
     */
    private final List<IDateChangedListener> dateChangedListeners = new ArrayList<IDateChangedListener>();

    /**
     * The parameter order here differs from raisePlateChangedEvent's, which reorders its arguments
     * when it calls this method.
     */
    public interface IDateChangedListener {
        void onChanged(WheelCarPlatePicker carPlatePicker,
                       int oldNumber3, int oldNumber4,
                       int newNumber1, int newNumber2, int newNumber3, int newNumber4,
                       int oldLetter1, int oldLetter2, int oldLetter3,
                       int newLetter1, int newLetter2, int newLetter3,
                       int oldNumber1, int oldNumber2);
    }

    /**
     * Calls init, so the wheels exist as soon as the constructor returns.
     */
    public WheelCarPlatePicker(Context context) {
        super(context);
        init(context);
    }

    /**
     * Used when the view is inflated from XML; it also calls init, and the attributes are not
     * read.
     */
    public WheelCarPlatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Adiciona um listener para ouvir mudanças da placa.
     */
    public void addDateChangedListener(IDateChangedListener listener) {
        // A null listener is rejected before the duplicate check runs.
        if(listener == null) {
            throw new IllegalArgumentException("listener is null");
        }
        // junit's assertTrue throws AssertionFailedError, so adding the same listener twice fails
        // instead of registering it twice.
        Assert.assertTrue(!dateChangedListeners.contains(listener));
        dateChangedListeners.add(listener);
    }


    /**
     * Remove o listener de mudanças da placa.
     */
    public void removeDateChangedListener(IDateChangedListener listener) {
        if(listener == null) {
            throw new IllegalArgumentException("listener is null");
        }

        // Removing a listener that was never added fails here with AssertionFailedError.
        Assert.assertTrue(dateChangedListeners.contains(listener));
        dateChangedListeners.remove(listener);
    }

    /**
     * Dispara o evento de mudança da placa nos listeners.
     * Dígitos são passados como o índice (0 a 9) e letras como o código do caractere; as
     * demais posições trazem o valor atual de cada wheel. Os listeners recebem os valores em outra ordem.
     */
    private void raisePlateChangedEvent(int oldLetter1, int oldLetter2, int oldLetter3,
                                        int newLetter1, int newLetter2, int newLetter3,
                                        int oldNumber1, int oldNumber2, int oldNumber3, int oldNumber4,
                                        int newNumber1, int newNumber2, int newNumber3, int newNumber4) {
        // Skips the copy entirely when nobody is listening.
        if(dateChangedListeners.isEmpty() == false) {
            // The loop runs over a snapshot, so a listener may add or remove listeners from inside
            // its callback without changing the list being iterated.
            List<IDateChangedListener> copyDateChangedListeners = new ArrayList<IDateChangedListener>(dateChangedListeners);
            for(IDateChangedListener dateChangedListener : copyDateChangedListeners) {
                // Arguments are reordered to match the interface: oldNumber3 and oldNumber4 come
                // first, then the four new digits, the old and new letters, and finally oldNumber1
                // and oldNumber2.
                dateChangedListener.onChanged(this,
                        oldNumber3, oldNumber4,
                        newNumber1, newNumber2, newNumber3, newNumber4,
                        oldLetter1, oldLetter2, oldLetter3,
                        newLetter1, newLetter2, newLetter3,
                        oldNumber1, oldNumber2);
            }
        }
    }

    /**
     * Returns the wheel index; with the interval of 1 set in init, the index equals the digit
     * shown.
     */
    public int getNumber1() {
        return wheelNumber1.getCurrentItem();
    }

    public int getNumber2() {
        return wheelNumber2.getCurrentItem();
    }

    public int getNumber3() {
        return wheelNumber3.getCurrentItem();
    }

    public int getNumber4() {
        return wheelNumber4.getCurrentItem();
    }

    public void setNumber1(int value) {
        // The 0 to 9 range matches the ten items that DigitCustomAdapter creates with an interval
        // of 1.
        if (value < 0 || value > 9) {
            throw new IllegalArgumentException("hour should be between 0 and 9");
        }
        wheelNumber1.setCurrentItem(value);
    }

    public void setNumber2(int value) {
        if (value < 0 || value > 9) {
            throw new IllegalArgumentException("hour should be between 0 and 9");
        }
        wheelNumber2.setCurrentItem(value);
    }

    public void setNumber3(int value) {
        if (value < 0 || value > 9) {
            throw new IllegalArgumentException("hour should be between 0 and 9");
        }
        wheelNumber3.setCurrentItem(value);
    }

    public void setNumber4(int value) {
        if (value < 0 || value > 9) {
            throw new IllegalArgumentException("hour should be between 0 and 9");
        }
        wheelNumber4.setCurrentItem(value);
    }


    public char getLetter1() {
        // Reads the adapter's text at the current index and takes its first character. The cast
        // relies on the LetterCustomAdapter that init installs.
        return ((ArrayWheelAdapter<Character>)wheelLetter1.getViewAdapter()).getItemText(wheelLetter1.getCurrentItem()).charAt(0);
    }


    public char getLetter2() {
        return ((ArrayWheelAdapter<Character>)wheelLetter2.getViewAdapter()).getItemText(wheelLetter2.getCurrentItem()).charAt(0);
    }


    public char getLetter3() {
        return ((ArrayWheelAdapter<Character>)wheelLetter3.getViewAdapter()).getItemText(wheelLetter3.getCurrentItem()).charAt(0);
    }

    public void setLetter1(char value) {
        // Turns the character into a wheel index, so 'C' - 'A' = 2. Only uppercase 'A' to 'Z'
        // gives an index within the 26 items.
        wheelLetter1.setCurrentItem(value - 'A');
    }

    public void setLetter2(char value) {
        wheelLetter2.setCurrentItem(value - 'A');
    }

    public void setLetter3(char value) {
        wheelLetter3.setCurrentItem(value - 'A');
    }


    /**
     * Obtém o número de itens visíveis no Wheels.
     *
     * @see #setVisibleItems(int)
     */
    public int getVisibleItems() {
        // Only wheel letter 1 is read as representative; setVisibleItems updates all seven wheels.
        return wheelLetter1.getVisibleItems();
    }

    /**
     * Define o número de itens visíveis nos Wheels.
     *
     * @param count o número de itens visíveis
     * @see #getVisibleItems()
     */
    public void setVisibleItems(int count) {

        // Every wheel gets the same count, which keeps the single-wheel read in getVisibleItems
        // consistent.
        wheelNumber1.setVisibleItems(count);
        wheelNumber2.setVisibleItems(count);
        wheelNumber3.setVisibleItems(count);
        wheelNumber4.setVisibleItems(count);
        wheelLetter1.setVisibleItems(count);
        wheelLetter2.setVisibleItems(count);
        wheelLetter3.setVisibleItems(count);

        // Asks for a new measure and layout, since the wheels' row counts changed.
        requestLayout();
    }



    /** Inicia o widget
     * @param context o contexto
     */
    private void init(Context context) {

        // Inflating with attachToRoot true adds the layout's children to this LinearLayout, which
        // lets the findViewById calls below locate the wheels.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.wheel_platepicker, this, true);

        plateChangeListenerDisabled = false;

        // Wheel Number1
        wheelNumber1 = (WheelView) findViewById(R.id.wheelDigit1);
        wheelNumber1.setTag("wheelDigit1");
        // With an interval of 1, the adapter range is 0 to 10 / 1 - 1 = 9, which gives ten items.
        wheelNumber1.setViewAdapter(new DigitCustomAdapter(context, 1));
        // Every wheel starts at index 0, so a new picker shows digits 0 and letters 'A'.
        wheelNumber1.setCurrentItem(0);
        wheelNumber1.setVisibleItems(DEFAULT_VISIBLE_ITEMS);
        // Digit listeners are not gated by plateChangeListenerDisabled. They raise an event on
        // every change and pass the letters as their current characters.
        wheelNumber1.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // For the moved wheel the old and new values are the digit indexes, so moving digit 1
                // from 3 to 4 reports oldNumber1 = 3 and newNumber1 = 4. Every other slot carries
                // the current value of its own wheel.
                raisePlateChangedEvent(getLetter1(), getLetter2(), getLetter3(),
                        getLetter1(), getLetter2(), getLetter3(),
                        oldValue, getNumber2(), getNumber3(), getNumber4(),
                        newValue, getNumber2(), getNumber3(), getNumber4());
            }
        });


        // Wheel Number2
        wheelNumber2 = (WheelView) findViewById(R.id.wheelDigit2);
        wheelNumber2.setTag("wheelDigit2");
        wheelNumber2.setViewAdapter(new DigitCustomAdapter(context, 1));
        wheelNumber2.setCurrentItem(0);
        wheelNumber2.setVisibleItems(DEFAULT_VISIBLE_ITEMS);
        wheelNumber2.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Same pattern as digit 1, but the second digit slot carries the moved wheel's old
                // and new index.
                raisePlateChangedEvent(getLetter1(), getLetter2(), getLetter3(),
                        getLetter1(), getLetter2(), getLetter3(),
                        getNumber1(), oldValue, getNumber3(), getNumber4(),
                        getNumber1(), newValue, getNumber3(), getNumber4());
            }
        });

        // Wheel Number3
        wheelNumber3 = (WheelView) findViewById(R.id.wheelDigit3);
        wheelNumber3.setTag("wheelDigit3");
        wheelNumber3.setViewAdapter(new DigitCustomAdapter(context, 1));
        wheelNumber3.setCurrentItem(0);
        wheelNumber3.setVisibleItems(DEFAULT_VISIBLE_ITEMS);
        wheelNumber3.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The third digit slot carries oldValue and newValue; every other slot reads the
                // current wheels.
                raisePlateChangedEvent(getLetter1(), getLetter2(), getLetter3(),
                        getLetter1(), getLetter2(), getLetter3(),
                        getNumber1(), getNumber2(), oldValue, getNumber4(),
                        getNumber1(), getNumber2(), newValue, getNumber4());
            }
        });

        // Wheel Number4
        wheelNumber4 = (WheelView) findViewById(R.id.wheelDigit4);
        wheelNumber4.setTag("wheelDigit4");
        wheelNumber4.setViewAdapter(new DigitCustomAdapter(context, 1));
        wheelNumber4.setCurrentItem(0);
        wheelNumber4.setVisibleItems(DEFAULT_VISIBLE_ITEMS);
        wheelNumber4.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The fourth digit slot carries oldValue and newValue; every other slot reads the
                // current wheels.
                raisePlateChangedEvent(getLetter1(), getLetter2(), getLetter3(),
                        getLetter1(), getLetter2(), getLetter3(),
                        getNumber1(), getNumber2(), getNumber3(), oldValue,
                        getNumber1(), getNumber2(), getNumber3(), newValue);
            }
        });

        //prepara o adapter de letras
        List<Character> list = new ArrayList<Character>();
        // Boxes each char into a Character so the array suits ArrayWheelAdapter<Character>. The
        // same array backs all three letter adapters.
        for (char c : WheelCarPlatePicker.itemsLetter)
            list.add(Character.valueOf(c));
        Character[] characters = list.toArray(new Character[list.size()]);
        //finaliza letras

        // Wheel Letter1
        wheelLetter1 = (WheelView) findViewById(R.id.wheelLetter1);
        wheelLetter1.setTag("wheelLetter1");
        wheelLetter1.setViewAdapter(new LetterCustomAdapter(context, characters));
        wheelLetter1.setCurrentItem(0);
        wheelLetter1.setVisibleItems(DEFAULT_VISIBLE_ITEMS);
        wheelLetter1.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Events from this wheel are raised only while the flag is false.
                if (plateChangeListenerDisabled == false) {
                    // The char widens to int, so letter 'C' is passed as 67 in every letter slot,
                    // and digit slots carry the current digit values.
                    char letter1 = getLetter1();

                    // itemsLetter[oldValue] converts the old index back to a letter, so old index
                    // 2 becomes 'C', passed as 67. The new letter is read from the wheel's current
                    // item rather than from newValue.
                    raisePlateChangedEvent(itemsLetter[oldValue], getLetter2(), getLetter3(),
                            letter1, getLetter2(), getLetter3(),
                            getNumber1(), getNumber2(), getNumber3(), getNumber4(),
                            getNumber1(), getNumber2(), getNumber3(), getNumber4());
                }
            }
        });

        // Wheel Letter2
        wheelLetter2 = (WheelView) findViewById(R.id.wheelLetter2);
        wheelLetter2.setTag("wheelLetter2");
        wheelLetter2.setViewAdapter(new LetterCustomAdapter(context, characters));
        wheelLetter2.setCurrentItem(0);
        wheelLetter2.setVisibleItems(DEFAULT_VISIBLE_ITEMS);
        wheelLetter2.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Events from this wheel are raised only while the flag is false.
                if (plateChangeListenerDisabled == false) {
                    // The other slots carry the current value of their own wheels.
                    char letter1 = getLetter1();

                    // Both the old and new second letter come from itemsLetter, so a move from
                    // index 0 to 1 reports 'A' (65) and then 'B' (66).
                    raisePlateChangedEvent(letter1, itemsLetter[oldValue], getLetter3(),
                            letter1, itemsLetter[newValue], getLetter3(),
                            getNumber1(), getNumber2(), getNumber3(), getNumber4(),
                            getNumber1(), getNumber2(), getNumber3(), getNumber4());
                }
            }
        });


        // Wheel Letter3
        wheelLetter3 = (WheelView) findViewById(R.id.wheelLetter3);
        wheelLetter3.setTag("wheelLetter3");
        wheelLetter3.setViewAdapter(new LetterCustomAdapter(context, characters));
        wheelLetter3.setCurrentItem(0);
        wheelLetter3.setVisibleItems(DEFAULT_VISIBLE_ITEMS);
        wheelLetter3.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Events from this wheel are raised only while the flag is false.
                if (plateChangeListenerDisabled == false) {
                    // Likewise, the other slots carry the current value of their own wheels.
                    char letter1 = getLetter1();

                    // The third letter is mapped through itemsLetter for both its old and new
                    // index, and the first letter is read once into letter1 and used in both
                    // places.
                    raisePlateChangedEvent(letter1, getLetter2(), itemsLetter[oldValue],
                            letter1, getLetter2(), itemsLetter[newValue],
                            getNumber1(), getNumber2(), getNumber3(), getNumber4(),
                            getNumber1(), getNumber2(), getNumber3(), getNumber4());
                }
            }
        });
    }

    /**
     * Adds nothing to ArrayWheelAdapter; it names the adapter type that the letter getters cast
     * to.
     */
    public static class LetterCustomAdapter extends ArrayWheelAdapter<Character> {
        public LetterCustomAdapter(Context context, Character[] items) {
            super(context, items);
        }
    }

    public static class DigitCustomAdapter extends NumericWheelAdapter {

        /**
         * Step between consecutive shown values; it also sets how many items the adapter holds.
         */
        private final int intervalo;

        public DigitCustomAdapter(Context context) {
            this(context, 1);
        }

        public DigitCustomAdapter(Context context, int intervalo) {
            // The last index is 10 / intervalo - 1. An interval of 1 gives 0 to 9; an interval of
            // 2 gives 0 to 4, shown as 0, 2, 4, 6, 8; an interval of 0 throws ArithmeticException.
            super(context, 0, (10 / intervalo) - 1);
            this.intervalo = intervalo;
        }

        public CharSequence getItemText(int index) {
            // Shown text is the index times the step, so index 3 with an interval of 2 displays
            // "6".
            int value = index * this.intervalo;
            return value < 0 ? ("0" + value) : (value + "");
        }
    }
}
