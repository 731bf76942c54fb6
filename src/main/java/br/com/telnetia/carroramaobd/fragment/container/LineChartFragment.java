/*
 * Plots a list of EtanolTracker readings as one line on a hellocharts view, with at most one point
 * for each run of same-day entries, and lets the user step through the chart with two arrow
 * images. newInstance hands over the source list, and onViewCreated wires the views and a
 * LineChartHelper. popularGrafico then turns the list into points, axis labels and the parallel
 * listGrafico. Point x values are positions in listGrafico, so onValueSelected can map a tapped
 * point back to its tracker. The helper reports scrolling through onChartScrolled, which shows or
 * hides the arrows, and each arrow calls back into the helper to move the view.
 */
package br.com.telnetia.carroramaobd.fragment.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.fragment.BaseFragment;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.delegate.LineChartDelegate;
import br.com.telnetia.carroramaobd.helper.LineChartHelper;
import br.com.telnetia.carroramaobd.helper.SnackBarHelper;
import br.com.telnetia.carroramaobd.model.EtanolTracker;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.carroramaobd.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

public class LineChartFragment extends BaseFragment implements LineChartOnValueSelectListener, LineChartDelegate, View.OnClickListener {

    private LineChartHelper lineChartHelper;
    private List<EtanolTracker> list;
    /**
     * Trackers that became points, in plot order; index n holds the tracker behind the point with
     * x = n.
     */
    private List<EtanolTracker> listGrafico;
    private ImageView imgLeft;
    private ImageView imgRight;

    private final String tag = LineChartFragment.class.getSimpleName();

    public LineChartFragment() {
    }

    public static LineChartFragment newInstance(List<EtanolTracker> list) {
        LineChartFragment fragment = new LineChartFragment();

        // Stores a reference to the caller's list, so the duplication step in popularGrafico adds
        // to that same list.
        fragment.list = list;
        fragment.listGrafico = new ArrayList<>();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_line_chart, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            LineChartView lineChartView;

            lineChartView = (LineChartView) view.findViewById(R.id.lineChart);
            imgLeft = (ImageView) view.findViewById(R.id.imgLeft);
            imgRight = (ImageView) view.findViewById(R.id.imgRight);

            imgLeft.setOnClickListener(this);
            imgRight.setOnClickListener(this);

            // The helper takes the chart view and this fragment as its delegate; it must exist
            // before popularGrafico, which draws through it.
            lineChartHelper = new LineChartHelper(lineChartView, this);
            lineChartHelper.setTouchListener(this);

            // Zoom is limited to the horizontal axis and then switched off, so pinch zoom does not
            // act on the chart.
            lineChartView.setZoomType(ZoomType.HORIZONTAL);
            lineChartView.setZoomEnabled(false);

            popularGrafico();
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void popularGrafico() {
        try {


            // Cleared so a rebuild does not append a second set of trackers after the old ones.
            listGrafico.clear();

            // a single entry is duplicated so the chart gets two points
            if (list.size() == 1) {
                EtanolTracker tracker = list.get(0);
                list.add(tracker);

            }


            List<AxisValue> axisValues = new ArrayList<>();
            List<PointValue> pointValues = new ArrayList<>();

            String diaAtual = "";

            for (int i = 0; i < list.size(); i++) {

                Date data;

                // Dates arrive as "yyyy-MM-dd HH:mm:ss" strings; one parse failure aborts the
                // whole build and is only logged, so the chart is left unpopulated.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Constant.Localizacao.PTBR);
                data = simpleDateFormat.parse(list.get(i).getData());

                simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Constant.Localizacao.PTBR);
                String dia = simpleDateFormat.format(data);

                // Only the first entry of each run with the same day becomes a point: two entries
                // on one day followed by one on the next day give two points, x 0 and 1, and the
                // second entry is skipped.
                if (!diaAtual.equals(dia)) {
                    simpleDateFormat = new SimpleDateFormat("dd/MMM", Constant.Localizacao.PTBR);
                    String hora = simpleDateFormat.format(data);

                    EtanolTracker ent = list.get(i);
                    // The short day label is stored on the tracker itself so onValueSelected can
                    // read it back later.
                    ent.setHora(hora);

                    int index = listGrafico.size();
                    // The x value and the axis label both use the position in listGrafico.
                    pointValues.add(new PointValue(index, (float) list.get(i).getValor()));

                    String labelAxis = hora;
                    AxisValue axisValue = new AxisValue(index);

                    // An entry that is the same object as the previous one gets an empty label, so
                    // the axis does not repeat it.
                    if (i != 0 && list.get(i) == list.get(i - 1)) {
                        labelAxis = "";
                    }
                    axisValue.setLabel(labelAxis);

                    axisValues.add(axisValue);

                    listGrafico.add(ent);
                    diaAtual = dia;
                }
            }

            Line line;
            line = lineChartHelper.createLine(pointValues, R.color.amarelo_claro, ValueShape.CIRCLE);

            List<Line> lineList = new ArrayList<>();
            lineList.add(line);

            lineChartHelper.createAxis(axisValues, lineList, 11, R.string.data_horario, R.string.porcentagem_etanol, R.color.cinza_hint);
            lineChartHelper.updateItems(listGrafico.size());

        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    @Override
    public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {

        try {
            // Only one line is added, so index 0 is the tracker line; pointIndex indexes
            // listGrafico directly because each x value was taken from its size.
            if (lineIndex == 0) {
                String hora = listGrafico.get(pointIndex).getHora();
                new SnackBarHelper(getActivity(), hora + " registrou " + value.getY() + "%", 0).show();
            }
            LogUtils.i(tag, "onValueSelected lineIndex: " + lineIndex + ", pointIndex: " + pointIndex + ", value: " + value);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    @Override
    public void onValueDeselected() {

    }

    @Override
    public void onChartScrolled(boolean enableLeft, boolean enableRight) {

        // INVISIBLE rather than GONE keeps each arrow's layout space, so the chart does not shift
        // when an arrow is hidden.
        int left = enableLeft ? View.VISIBLE : View.INVISIBLE;
        int right = enableRight ? View.VISIBLE : View.INVISIBLE;

        imgLeft.setVisibility(left);
        imgRight.setVisibility(right);

    }

    /**
     * Each arrow asks the helper to move the visible part of the chart in its direction.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLeft:
                lineChartHelper.moveToLeft();
                break;
            case R.id.imgRight:
                lineChartHelper.moveToRight();
                break;
        }
    }
}
