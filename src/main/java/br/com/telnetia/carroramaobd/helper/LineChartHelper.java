/*
 * Manages the viewport of a hellocharts LineChartView. The vertical range is fixed at 0 to 100 and
 * the horizontal range runs from 0 to the last item index. Past ten items, a ten-point window
 * starts at the newest point and moves in steps of five. updateItems must run whenever the item
 * count changes, because enabledScroll sizes the window from the maximum viewport that
 * resetViewport has just set. Viewport changes are reported to the delegate as
 * onChartScrolled(moved, scrollable), and the create methods build lines and axes that replace the
 * chart data.
 */
package br.com.telnetia.carroramaobd.helper;

import android.support.v4.content.ContextCompat;

import br.com.telnetia.carroramaobd.delegate.LineChartDelegate;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.listener.ViewportChangeListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class LineChartHelper implements ViewportChangeListener {

    private String tag = LineChartHelper.class.getSimpleName();
    private LineChartView lineChart;
    private final LineChartDelegate delegate;
    /**
     * Number of points visible at once when scrolling is on; updateItems turns scrolling on only
     * above this count.
     */
    private int maxScroll = 10;

    public LineChartHelper(LineChartView lineChart, LineChartDelegate delegate) {
        this.lineChart = lineChart;
        this.delegate = delegate;
        // With automatic calculation off, the chart keeps the viewports set here instead of
        // fitting them to the data.
        lineChart.setViewportCalculationEnabled(false);
    }

    public void updateItems(int totalItens) {
        resetViewport(totalItens);

        if (totalItens > maxScroll) {
            setHorizontalScroll();
            // Reported as not moved, since the window starts at the right end, but scrollable,
            // because items lie to its left.
            delegate.onChartScrolled(false, true);
        }
        else {
            delegate.onChartScrolled(false, false);
        }
    }

    private void resetViewport(int totalItens) {
        try {
            // Edits a copy of the maximum viewport, then sets it as both maximum and current, so
            // the whole range shows until scrolling narrows it.
            final Viewport v = new Viewport(lineChart.getMaximumViewport());
            v.bottom = 0;
            v.top = 100;
            v.left = 0;
            // The right edge is the last item index, e.g. 20 items give 0..19; with 0 or 1 item it
            // is 1, so the width never drops to 0.
            v.right = (totalItens > 1 ? totalItens - 1 : 1);
            lineChart.setMaximumViewport(v);
            lineChart.setCurrentViewport(v);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    public void setTouchListener(LineChartOnValueSelectListener delegate) {
        lineChart.setOnValueTouchListener(delegate);
    }

    public void setVerticalScroll() {
        try {
            enabledScroll();

            lineChart.setZoomType(ZoomType.VERTICAL);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    public void setHorizontalScroll() {
        try {
            enabledScroll();
            lineChart.setZoomType(ZoomType.HORIZONTAL);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void enabledScroll() {
        // Zoom is off, so the window width stays at ten points and only offsets move it.
        lineChart.setZoomEnabled(false);

        // Ajusta o viewport para mostrar apenas 10 itens, sempre iniciando no último (mais recente)
        final Viewport v = new Viewport(lineChart.getMaximumViewport());
        float totalComportado = (maxScroll - 1);
        // Shifts the window so its left edge lands at width-9. For example, a 0..19 viewport
        // becomes 10..29 after offset, and the chart clamps the right edge to the maximum of 19,
        // showing the newest 10 points.
        float delta = v.width() - totalComportado;
        v.offset(delta, 0);
        lineChart.setCurrentViewport(v);

        // From here on, each viewport change calls onViewportChanged, which reports to the
        // delegate.
        lineChart.setViewportChangeListener(this);
    }

    /**
     * colorID is a color resource; the line is drawn as straight, unfilled segments with a marker
     * at every point.
     */
    public Line createLine(List<PointValue> points, int colorID, ValueShape shape) {
        Line line = new Line(points);
        line.setColor(ContextCompat.getColor(lineChart.getContext(), colorID));
        line.setShape(shape);
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(true);
        line.setHasPoints(true);
        return line;
    }

    public Axis createAxisX(List<AxisValue> axisX, int textSize, int stringName, int colorID) {
        Axis axis = new Axis(axisX);
        axis.setHasTiltedLabels(true);
        axis.setTextSize(textSize);
        // stringName is a string resource ID, used as the axis title.
        axis.setName(lineChart.getContext().getString(stringName));
        axis.setTextColor(ContextCompat.getColor(lineChart.getContext(), colorID));
        return axis;
    }

    /**
     * Cria o eixo Y e recria os dados do gráfico com os eixos (x e y) informados.
     */
    public void createAxisY(Axis axexX, List<Line> lines, int stringName, int colorID) {
        Axis axisY = new Axis().setHasLines(true);
        axisY.setName(lineChart.getContext().getString(stringName));
        axisY.setTextColor(ContextCompat.getColor(lineChart.getContext(), colorID));

        LineChartData data = new LineChartData(lines);
        data.setAxisXBottom(axexX);
        data.setAxisYLeft(axisY);
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        lineChart.setLineChartData(data);
    }

    /**
     * Builds the same X axis as createAxisX and the same Y axis as createAxisY in one call, then
     * replaces the chart data with the given lines.
     */
    public void createAxis(List<AxisValue> axisX, List<Line> lines, int textSize, int stringNameX, int stringNameY, int colorID) {
        Axis axisXObj = new Axis(axisX);
        axisXObj.setHasTiltedLabels(true);
        axisXObj.setTextSize(textSize);
        axisXObj.setName(lineChart.getContext().getString(stringNameX));
        axisXObj.setTextColor(ContextCompat.getColor(lineChart.getContext(), colorID));

        Axis axisYObj = new Axis().setHasLines(true);
        axisYObj.setName(lineChart.getContext().getString(stringNameY));
        axisYObj.setTextColor(ContextCompat.getColor(lineChart.getContext(), colorID));

        LineChartData data = new LineChartData(lines);
        data.setAxisXBottom(axisXObj);
        data.setAxisYLeft(axisYObj);
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        lineChart.setLineChartData(data);
    }

    @Override
    public void onViewportChanged(Viewport newViewport) {
        Viewport v = lineChart.getMaximumViewport();

        // Left plus width is the right edge, and this relies on the maximum starting at 0, as
        // resetViewport sets. E.g. maximum 0..19 with current 10..19 gives 19 = 19, so scrollable
        // is false, while the left edge of 10 makes moved true.
        float currentWidth = newViewport.left + newViewport.width();
        float maxWidth = v.width();
        boolean scrollable = currentWidth != maxWidth;

        float currentWidthLeft = newViewport.right - newViewport.width();
        boolean moved = currentWidthLeft != 0;

        delegate.onChartScrolled(moved, scrollable);
    }

    public void moveToRight() {
        Viewport currentView = new Viewport(lineChart.getCurrentViewport());
        Viewport v = lineChart.getMaximumViewport();

        // Steps 5 to the right, or only the remaining distance to the maximum right edge. E.g.
        // with maximum 0..29, a window at 17..26 has 3 left and moves to 20..29.
        if (v.width() - (currentView.left + currentView.width()) >= 5) {
            currentView.offset(5, 0);
            lineChart.setCurrentViewportWithAnimation(currentView);
        }
        else {
            currentView.offset(v.width() - (currentView.left + currentView.width()), 0);
            lineChart.setCurrentViewportWithAnimation(currentView);
        }
    }

    public void moveToLeft() {
        Viewport currentView = new Viewport(lineChart.getCurrentViewport());
        // Right minus width is the left edge; the window moves 5 left, or only as far as 0, e.g. a
        // left edge of 3 shifts by -3.
        if (currentView.right - currentView.width() >= 5) {
            currentView.offset(-5, 0);
            lineChart.setCurrentViewportWithAnimation(currentView);
        }
        else {
            currentView.offset(-(currentView.right - currentView.width()), 0);
            lineChart.setCurrentViewportWithAnimation(currentView);
        }
    }
}
